// Stand-in for Fabric API's FabricBlockEntityTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import java.util.function.BiFunction;

import net.minecraft.*;

public final class FabricBlockEntityTypeBuilder<T extends class_2586> {
    private final BiFunction<class_2338, class_2680, ? extends T> factory;

    private FabricBlockEntityTypeBuilder(BiFunction<class_2338, class_2680, ? extends T> factory) { this.factory = factory; }

    // The blocks say where the game may place such a block entity; nothing here checks them.
    public static <T extends class_2586> FabricBlockEntityTypeBuilder<T> create(BiFunction<class_2338, class_2680, ? extends T> factory, class_2248... blocks) {
        return new FabricBlockEntityTypeBuilder<>(factory);
    }

    public class_2591<T> build() { return new class_2591<>(factory); }
}
