/* Stand-in for the Bukkit API: a shape of ingredient keys that crafts one result. */
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe {

    private final ItemStack result;
    private final Map<Character, ItemStack> ingredients = new HashMap<Character, ItemStack>();
    private String[] rows;

    public ShapedRecipe(ItemStack result) {
        this.result = new ItemStack(result);
    }

    public ItemStack getResult() {
        return new ItemStack(result);
    }

    /**
     * Bukkit throws unless one to three rows of one to three characters are given; this stub keeps
     * the rows unchecked.
     */
    public void shape(String... rows) {
        this.rows = rows;
    }

    public void setIngredient(char key, Material ingredient) {
        setIngredient(key, ingredient, 0);
    }

    /**
     * Bukkit rejects a key that is not in the shape; this stub stores any key.
     */
    public void setIngredient(char key, Material ingredient, int data) {
        ItemStack stack = new ItemStack(ingredient);
        stack.setDurability((short) data);
        ingredients.put(key, stack);
    }

    /** Whether the nine cells of a grid, row by row and null where empty, hold the shape at some offset. */
    public boolean matches(ItemStack[] grid) {
        for (int top = 0; top + rows.length <= 3; top++) {
            offset:
            for (int left = 0; left + rows[0].length() <= 3; left++) {
                for (int cell = 0; cell < 9; cell++) {
                    int row = cell / 3 - top;
                    int column = cell % 3 - left;
                    boolean inShape = row >= 0 && row < rows.length && column >= 0 && column < rows[row].length();
                    ItemStack wanted = inShape ? ingredients.get(rows[row].charAt(column)) : null;
                    ItemStack found = grid[cell];
                    if (wanted == null ? found != null : found == null || found.getType() != wanted.getType()
                            || found.getDurability() != wanted.getDurability()) {
                        continue offset;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
