/*
 * Adds four shaped crafting recipes at startup, each producing one bow that carries a different
 * OXYGEN enchantment level (1, 3, 7 or 10) and a display name. onEnable takes the logger, creates
 * the shot listener and then registers the recipes. The listener reads these same levels to pick a
 * speed factor, so any level changed here must also change there. onDisable only logs.
 */
package com.zenvirio.Skepter;

import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class MatrixBow extends JavaPlugin {

	/**
	 * Assigned in onEnable and read in onDisable, so it stays null until onEnable has run.
	 */
	Logger log;

	public void onEnable() {
		PluginDescriptionFile pdfFile = this.getDescription();

		log = this.getLogger();

		// The listener registers itself with the plugin manager in its constructor, so the new
		// object does not need to be stored.
		new MatrixBowListener(this);
		recipes();

		log.info("MatrixBow " + pdfFile.getVersion() + " activated!");
	}

	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();

		log.info("MatrixBow " + pdfFile.getVersion() + " de-activated!");
	}

	public void recipes() {

		// Addes a new recipe for slow bow
		ItemStack slowbow = new ItemStack(Material.BOW, 1);
		// The unsafe variant allows an enchantment and level that the normal checks would reject.
		// Level 3 is the value the listener maps to half speed.
		slowbow.addUnsafeEnchantment(Enchantment.OXYGEN, 3);
		ItemMeta ims = slowbow.getItemMeta();
		ims.setDisplayName("Slow Bow");
		// The renamed meta only takes effect once it is written back onto the stack here.
		slowbow.setItemMeta(ims);

		ShapedRecipe recipeslow = new ShapedRecipe(slowbow);
		// Blank means an empty slot: string down the left column, sticks in a bow shape, and a
		// snowball in the centre.
		recipeslow.shape("SB ", "SWB", "SB ");
		recipeslow.setIngredient('S', Material.STRING);
		recipeslow.setIngredient('W', Material.SNOW_BALL);
		recipeslow.setIngredient('B', Material.STICK);

		getServer().addRecipe(recipeslow);

		// Add a new recipe for super fast bow
		ItemStack superfastbow = new ItemStack(Material.BOW, 1);
		// Level 10 is matched by the listener and multiplies arrow speed by 10.
		superfastbow.addUnsafeEnchantment(Enchantment.OXYGEN, 10);
		ItemMeta imsf = superfastbow.getItemMeta();
		imsf.setDisplayName("SuperFast Bow");
		superfastbow.setItemMeta(imsf);

		ShapedRecipe recipesuperfast = new ShapedRecipe(superfastbow);
		// This has the fast bow's layout with two extra sugars in the right-hand corners, so the
		// two recipes never match the same grid.
		recipesuperfast.shape("SBG", "SGB", "SBG");
		recipesuperfast.setIngredient('S', Material.STRING);
		recipesuperfast.setIngredient('G', Material.SUGAR);
		recipesuperfast.setIngredient('B', Material.STICK);

		getServer().addRecipe(recipesuperfast);

		// add a new recipe for super slow bow
		ItemStack superslowbow = new ItemStack(Material.BOW, 1);
		// Level 1 is matched by the listener and cuts arrow speed to a tenth.
		superslowbow.addUnsafeEnchantment(Enchantment.OXYGEN, 1);
		ItemMeta imss = superslowbow.getItemMeta();
		imss.setDisplayName("SuperSlow Bow");
		superslowbow.setItemMeta(imss);

		ShapedRecipe recipesuperslow = new ShapedRecipe(superslowbow);
		// This is the slow bow's layout with snowballs added in the right-hand corners.
		recipesuperslow.shape("SBW", "SWB", "SBW");
		recipesuperslow.setIngredient('S', Material.STRING);
		recipesuperslow.setIngredient('W', Material.SNOW_BALL);
		recipesuperslow.setIngredient('B', Material.STICK);

		getServer().addRecipe(recipesuperslow);

		// add a new recipe for fast bow
		ItemStack fastbow = new ItemStack(Material.BOW, 1);
		// Level 7 is matched by the listener and doubles arrow speed.
		fastbow.addUnsafeEnchantment(Enchantment.OXYGEN, 7);
		ItemMeta imf = fastbow.getItemMeta();
		imf.setDisplayName("Fast Bow");
		fastbow.setItemMeta(imf);

		ShapedRecipe recipefast = new ShapedRecipe(fastbow);
		// This is the slow bow's grid with sugar in place of the centre snowball.
		recipefast.shape("SB ", "SGB", "SB ");
		recipefast.setIngredient('S', Material.STRING);
		recipefast.setIngredient('G', Material.SUGAR);
		recipefast.setIngredient('B', Material.STICK);

		getServer().addRecipe(recipefast);
	}

}
