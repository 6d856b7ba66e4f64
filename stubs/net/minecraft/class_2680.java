// Stand-in for Minecraft 1.20.1's BlockState: a block and a value for each of its properties.
package net.minecraft;

import java.util.*;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2746, Boolean> values;

    class_2680(class_2248 block, Map<class_2746, Boolean> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() { return block; }

    /**
     * An absent property gives null here; Minecraft throws.
     */
    public Boolean method_11654(class_2746 property) { return values.get(property); }

    /**
     * Makes a new object each call, where Minecraft returns one shared instance per combination.
     */
    public class_2680 method_11657(class_2746 property, Boolean value) {
        Map<class_2746, Boolean> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    @Override
    public String toString() {
        return class_7923.field_41175.method_10221(block) + "" + values;
    }

    public int method_26213() { return block.settings.luminance.applyAsInt(this); }
}
