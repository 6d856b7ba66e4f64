// Stand-in for Minecraft 1.20.1's ScreenHandlerType: makes the client's handler.
package net.minecraft;

import java.util.function.BiFunction;

public class class_3917<T extends class_1703> {
    private final BiFunction<Integer, class_1661, T> factory;

    public class_3917(BiFunction<Integer, class_1661, T> factory) { this.factory = factory; }
    public T method_17305(int syncId, class_1661 playerInventory) { return factory.apply(syncId, playerInventory); }
}
