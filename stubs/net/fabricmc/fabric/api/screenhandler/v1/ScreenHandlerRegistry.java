// Stand-in for Fabric API's ScreenHandlerRegistry.
package net.fabricmc.fabric.api.screenhandler.v1;

import java.util.function.BiFunction;

import net.minecraft.*;

public final class ScreenHandlerRegistry {
    public static <T extends class_1703> class_3917<T> registerSimple(class_2960 id, BiFunction<Integer, class_1661, T> factory) {
        return class_2378.method_10230(class_7923.field_41187, id, new class_3917<>(factory));
    }
}
