// Stand-in for Minecraft 1.20.1's HandledScreens: the screen provider for each handler type.
package net.minecraft;

import java.util.*;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    // open: the client makes its own handler through the type, then the screen through the provider.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class_465<?> method_17541(class_3917<?> type, class_1657 player, int syncId, class_2561 title) {
        class_3930 provider = PROVIDERS.get(type);
        player.field_7512 = type.method_17305(syncId, player.method_31548());
        return provider.create(player.field_7512, player.method_31548(), title);
    }

    public interface class_3930<T extends class_1703, U extends class_465<T>> {
        U create(T handler, class_1661 inventory, class_2561 title);
    }
}
