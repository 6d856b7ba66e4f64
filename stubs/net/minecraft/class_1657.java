// Stand-in for Minecraft 1.20.1's PlayerEntity: a position, an inventory and the screen handler it has open.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 {
    private final class_1661 inventory = new class_1661(this);
    private double x, y, z;
    private int syncId;
    public class_1703 field_7512;

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public class_1661 method_31548() { return inventory; }

    /**
     * The game's base PlayerEntity returns empty here; only its server player builds the handler.
     */
    public OptionalInt method_17355(class_3908 factory) {
        syncId = syncId % 100 + 1;
        field_7512 = factory.createMenu(syncId, inventory, this);
        return field_7512 == null ? OptionalInt.empty() : OptionalInt.of(syncId);
    }
}
