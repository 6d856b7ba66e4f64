// Stand-in for Minecraft 1.20.1's BlockEntity.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected class_1937 field_11863; // world, set when added to one
    protected final class_2338 field_11867;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
    }

    public void method_11014(class_2487 nbt) {}
    protected void method_11007(class_2487 nbt) {}

    public final class_2487 method_38244() {
        class_2487 nbt = new class_2487();
        method_11007(nbt);
        return nbt;
    }

    public class_2591<?> method_11017() { return type; }

    // Marks the chunk for saving, and nothing saves chunks here.
    protected static void method_31663(class_1937 world, class_2338 pos, class_2680 state) {}
    public void method_5431() {}
}
