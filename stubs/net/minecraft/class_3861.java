// Stand-in for Minecraft 1.20.1's SmeltingRecipe: one input item, an output stack and a cook time.
package net.minecraft;

public record class_3861(class_1792 input, class_1799 output, int cookTime) {
    public boolean method_8115(class_1263 inventory, class_1937 world) { return inventory.method_5438(0).method_7909() == input; }
    public class_1799 method_8110(class_5455 registryManager) { return output; }
    public int method_8167() { return cookTime; }
    public class_3956<class_3861> method_17716() { return class_3956.field_17546; }
}
