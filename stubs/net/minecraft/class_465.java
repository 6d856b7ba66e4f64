// Stand-in for Minecraft 1.20.1's HandledScreen, with Screen's fields: a panel over a handler.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    protected int field_2792 = 176, field_2779 = 166;
    protected int field_25267 = 8, field_25268 = 6;
    protected int field_2776, field_2800; // x, y of the panel
    protected final T field_2797;
    protected final class_2561 field_22785;
    protected final class_327 field_22793 = new class_327();
    public int field_22789, field_22790;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        field_2797 = handler;
        field_22785 = title;
    }

    public void method_25423(int width, int height) { // init(client, width, height), without the client
        field_22789 = width;
        field_22790 = height;
        method_25426();
    }

    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        context.method_51439(field_22793, field_22785, field_2776 + field_25267, field_2800 + field_25268, 0x404040, false);
    }

    public void method_25420(class_332 context) { context.method_25294(0, 0, field_22789, field_22790, 0xFF101010); }

    protected void method_2380(class_332 context, int x, int y) {} // no items are drawn, so no tooltips
}
