// Stand-in for Minecraft 1.20.1's Inventories: helpers over a list of stacks, and its NBT form.
package net.minecraft;

import java.util.List;

public class class_1262 {
    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && amount > 0 ? stacks.get(slot).method_7971(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    // The non-empty stacks go under "Items", each with its slot.
    public static class_2487 method_5426(class_2487 nbt, List<class_1799> stacks) {
        class_2499 items = new class_2499();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).method_7960()) {
                class_2487 item = new class_2487();
                // Slot is stored as a short here, whereas the game's Inventories writes a byte and
                // reads it back masked to 0-255.
                item.method_10575("Slot", (short) i);
                items.add(stacks.get(i).method_7953(item));
            }
        }
        nbt.method_10566("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, List<class_1799> stacks) {
        for (class_2487 item : nbt.method_10554("Items", 10)) {
            int slot = item.method_10568("Slot");
            if (slot < stacks.size()) {
                stacks.set(slot, class_1799.method_7915(item));
            }
        }
    }
}
