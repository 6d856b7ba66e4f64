// Stand-in for Minecraft 1.20.1's ScreenHandler: slots, synced properties and the game's insertItem.
package net.minecraft;

import java.util.*;

public abstract class class_1703 {
    public final List<class_1735> field_7761 = new ArrayList<>();
    private final List<class_3913> properties = new ArrayList<>();
    private final class_3917<?> type;
    public final int field_7763;

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        field_7763 = syncId;
    }

    public class_3917<?> method_17358() { return type; }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
        }
    }

    protected void method_17360(class_3913 propertyDelegate) { properties.add(propertyDelegate); }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    // Stands in for the network: sends every slot and property to the client's handler.
    public void syncTo(class_1703 client) {
        for (class_1735 slot : field_7761) {
            client.field_7761.get(slot.field_7874).method_48931(slot.method_7677().method_7972());
        }
        for (int i = 0; i < properties.size(); i++) {
            for (int index = 0; index < properties.get(i).method_17389(); index++) {
                client.properties.get(i).method_17391(index, properties.get(i).method_17390(index));
            }
        }
    }

    public abstract class_1799 method_7601(class_1657 player, int slot);

    public abstract boolean method_7597(class_1657 player);

    // Merges into stacks of the same item in [start, end), then fills the first empty slot that takes the rest.
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        // Unlike the game's insertItem, this merge pass does not first check that the stack is
        // stackable.
        for (int n = 0; n < end - start && !stack.method_7960(); n++) {
            class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
            class_1799 target = slot.method_7677();
            int amount = Math.min(stack.method_7947(), slot.method_7676(target) - target.method_7947());
            if (!target.method_7960() && class_1799.method_7984(stack, target) && amount > 0) {
                target.method_7933(amount);
                stack.method_7934(amount);
                slot.method_7668();
                moved = true;
            }
        }
        for (int n = 0; n < end - start && !stack.method_7960(); n++) {
            class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
            if (!slot.method_7681() && slot.method_7680(stack)) {
                slot.method_7673(stack.method_7971(slot.method_7676(stack)));
                return true;
            }
        }
        return moved;
    }
}
