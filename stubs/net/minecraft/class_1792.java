// Stand-in for Minecraft 1.20.1's Item and its Settings.
package net.minecraft;

public class class_1792 {
    public class_1792(class_1793 settings) {}
    public int method_7882() { return 64; }

    @Override
    public String toString() { return String.valueOf(class_7923.field_41178.method_10221(this)); }
    public static class class_1793 {}
}
