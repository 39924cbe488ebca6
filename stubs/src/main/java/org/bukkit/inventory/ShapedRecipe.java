// Stand-in for the Bukkit API's ShapedRecipe: a result, its shape and ingredients
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;

public class ShapedRecipe {
	final ItemStack result;
	String[] shape;
	final Map<Character, Material> ingredients = new TreeMap<>();

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	/**
	 * Unlike Bukkit, no check of row count or row lengths.
	 */
	public void shape(String... shape) {
		this.shape = shape;
	}

	public void setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
	}

	public ItemStack getResult() {
		return result;
	}

	public String[] getShape() {
		return shape;
	}

	public Map<Character, Material> getIngredientMap() {
		return ingredients;
	}
}
