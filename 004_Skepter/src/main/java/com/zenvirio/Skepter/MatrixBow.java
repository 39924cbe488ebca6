/*
 * Sets up the bow plugin. On enable it registers the listener, adds four shaped bow recipes and
 * writes the bundled config if none exists. On disable it saves the config, and one command
 * reloads it. Each recipe yields a plain bow marked only by a Respiration enchantment level (1, 3,
 * 7 or 10), which the listener reads back to pick the bow's behaviour, so the levels here and
 * there must stay in step. Display names come from the config at enable time.
 */
package com.zenvirio.Skepter;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class MatrixBow extends JavaPlugin {
	
	Logger log = Logger.getLogger("Minecraft");
	
	@Override
	public void onEnable() {
		PluginDescriptionFile PDF = this.getDescription();
		
		getServer().getPluginManager().registerEvents(new MatrixBowListener(this), this);
		// Recipes read their names through getConfig before saveDefaultConfig runs. They are built
		// only once, here, so a later reload does not rename bows already registered or crafted.
		recipes();
        this.saveDefaultConfig();
        
        log.info("MatrixBow " + PDF.getVersion() + " activated!");
        
	}
	
	@Override
	public void onDisable() {
		PluginDescriptionFile PDF = this.getDescription();
		
    	// Writes the in-memory config, including anything loaded by a reload, back to the plugin's
    	// config file.
    	this.saveConfig();
		
		log.info("MatrixBow " + PDF.getVersion() + " de-activated!");
	}
	
	//Commands
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{ 
		// This only reloads the config into memory. Recipes are not rebuilt, so changed bow names
		// apply only after the plugin is enabled again.
		if (cmd.getName().equalsIgnoreCase("mbreload")) {
			this.reloadConfig();
			sender.sendMessage(ChatColor.GOLD + "[MatrixBow] " + ChatColor.AQUA + "MatrixBow Reloaded");
		}
		
		return false; 
	}
	public void recipes()
	{
		//Recipe List
		final FileConfiguration c = this.getConfig();
		
		//Slow Bow Recipe
		ItemStack slowbow = new ItemStack(Material.BOW, 1);
		// Level 3 Respiration is the slow bow's marker, and the listener halves this bow's arrow
		// speed. addUnsafeEnchantment is used because Respiration is not normally allowed on a
		// bow.
		slowbow.addUnsafeEnchantment(Enchantment.OXYGEN, 3);
		ItemMeta ims = slowbow.getItemMeta();
		ims.setDisplayName(c.getString("SlowBow.Name"));
		slowbow.setItemMeta(ims);
			
		ShapedRecipe recipeslow = new ShapedRecipe(slowbow);
			    	// Rows run top to bottom, with string down the left, sticks forming the bow's
			    	// curve and a snowball in the centre.
			    	recipeslow.shape("SB ","SWB","SB ");
			    	recipeslow.setIngredient('S', Material.STRING);
			    	recipeslow.setIngredient('W', Material.SNOW_BALL);
			    	recipeslow.setIngredient('B', Material.STICK);
		
		getServer().addRecipe(recipeslow);
			    	
		//Super Fast Bow Recipe
		ItemStack superfastbow = new ItemStack(Material.BOW, 1);
		// At level 10 the listener fires the arrow itself on right-click, at ten times the look
		// direction.
		superfastbow.addUnsafeEnchantment(Enchantment.OXYGEN, 10);
		ItemMeta imsf = superfastbow.getItemMeta();
		imsf.setDisplayName(c.getString("SuperFastBow.Name"));
		superfastbow.setItemMeta(imsf);
			
		ShapedRecipe recipesuperfast = new ShapedRecipe(superfastbow);
				// This differs from the fast recipe by having sugar in the right column as well as
				// the centre, so the two shapes do not overlap.
				recipesuperfast.shape("SBG","SGB","SBG");
				recipesuperfast.setIngredient('S', Material.STRING);
				recipesuperfast.setIngredient('G', Material.SUGAR);
				recipesuperfast.setIngredient('B', Material.STICK);
	    
		getServer().addRecipe(recipesuperfast);
			    
                
      //Super Slow Bow Recipe
      ItemStack superslowbow = new ItemStack(Material.BOW, 1);
         // At level 1, arrows leave at a tenth of their normal velocity.
         superslowbow.addUnsafeEnchantment(Enchantment.OXYGEN, 1);
         ItemMeta imss = superslowbow.getItemMeta();
         imss.setDisplayName(c.getString("SuperSlowBow.Name"));
         superslowbow.setItemMeta(imss);
                    
      ShapedRecipe recipesuperslow = new ShapedRecipe(superslowbow);
                     // The snowballs down the right column set this shape apart from the slow
                     // bow's.
                     recipesuperslow.shape("SBW","SWB","SBW");
                     recipesuperslow.setIngredient('S', Material.STRING);
                     recipesuperslow.setIngredient('W', Material.SNOW_BALL);
                     recipesuperslow.setIngredient('B', Material.STICK);
          
      getServer().addRecipe(recipesuperslow);
                   
                    
                    
		//Fast Bow Recipe
		ItemStack fastbow = new ItemStack(Material.BOW, 1);
		// At level 7, arrow velocity is doubled when the bow is shot.
		fastbow.addUnsafeEnchantment(Enchantment.OXYGEN, 7);
		ItemMeta imf = fastbow.getItemMeta();
		imf.setDisplayName(c.getString("FastBow.Name"));
		fastbow.setItemMeta(imf);
			
		ShapedRecipe recipefast = new ShapedRecipe(fastbow);
				recipefast.shape("SB ","SGB","SB ");
				recipefast.setIngredient('S', Material.STRING);
				recipefast.setIngredient('G', Material.SUGAR);
				recipefast.setIngredient('B', Material.STICK);
	    
		getServer().addRecipe(recipefast);
			    
        
	
	}
}
