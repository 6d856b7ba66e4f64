// Stand-in for Minecraft 1.20.1's RecipeManager: the loaded recipes, matched in order.
package net.minecraft;

import java.util.*;

public class class_1863 {
    private final List<class_3861> recipes = new ArrayList<>();

    public void add(class_3861 recipe) { recipes.add(recipe); } // stands in for loading data packs

    @SuppressWarnings("unchecked")
    public <T> Optional<T> method_8132(class_3956<T> type, class_1263 inventory, class_1937 world) {
        return recipes.stream().filter(recipe -> recipe.method_17716() == type && recipe.method_8115(inventory, world)).map(recipe -> (T) recipe).findFirst();
    }
}
