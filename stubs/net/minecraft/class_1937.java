// Stand-in for Minecraft 1.20.1's World: block states and block entities by position, and its recipes.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final class_1863 recipeManager = new class_1863();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public class_2680 method_8320(class_2338 pos) { return states.get(pos); } // getBlockState, null for air

    // A new block replaces the block entity; a new state of the same block keeps it.
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = states.put(pos, state);
        if (old == null || old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos);
            if (state.method_26204() instanceof class_2343 provider) {
                method_8438(provider.method_10123(pos, state));
            }
        }
        return true;
    }

    public void method_8438(class_2586 blockEntity) {
        blockEntity.field_11863 = this;
        blockEntities.put(blockEntity.field_11867, blockEntity);
    }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    public class_1863 method_8433() { return recipeManager; }
    public class_5455 method_30349() { return null; }

    // tickBlockEntities: one game tick of each block entity, through its block's ticker
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_18471() {
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            class_2680 state = states.get(blockEntity.field_11867);
            class_5558 ticker = ((class_2343) state.method_26204()).method_31645(this, state, blockEntity.method_11017());
            if (ticker != null) {
                ticker.method_31662(this, blockEntity.field_11867, state, blockEntity);
            }
        }
    }
}
