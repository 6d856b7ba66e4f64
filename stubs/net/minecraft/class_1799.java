// Stand-in for Minecraft 1.20.1's ItemStack: an item and a count.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }

    /**
     * Minecraft returns the air item for an empty stack, not null.
     */
    public class_1792 method_7909() { return method_7960() ? null : item; } // getItem: null (air) when empty

    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    public int method_7914() { return item == null ? 64 : item.method_7882(); }
    public class_1799 method_7972() { return method_7960() ? field_8037 : new class_1799(item, count); }

    public class_1799 method_7971(int amount) {
        class_1799 part = method_7960() ? field_8037 : new class_1799(item, Math.min(amount, count));
        method_7934(part.method_7947());
        return part;
    }

    public static boolean method_7984(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909(); }

    /**
     * Minecraft writes Count as a byte and also writes the stack's tag; this stub writes a short
     * and no tag.
     */
    public class_2487 method_7953(class_2487 nbt) {
        nbt.method_10582("id", String.valueOf(item));
        nbt.method_10575("Count", (short) count);
        return nbt;
    }

    public static class_1799 method_7915(class_2487 nbt) {
        class_1792 item = class_7923.field_41178.method_10223(new class_2960(nbt.method_10558("id")));
        return item == null ? field_8037 : new class_1799(item, nbt.method_10568("Count"));
    }

    @Override
    public String toString() { return method_7960() ? "0 minecraft:air" : count + " " + item; }
}
