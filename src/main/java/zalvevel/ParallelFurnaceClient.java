package zalvevel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3929;

import zalvevel.screen.ParallelFurnaceScreen;

/**
 * Client-side initializer for the Parallel Furnace mod.
 * Handles registration of screens.
 */
@Environment(EnvType.CLIENT)
public class ParallelFurnaceClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Reads the handler type set by ParallelFurnace.onInitialize. If that has not run yet, the
        // type is still null.
        class_3929.method_17542(ParallelFurnace.PARALLEL_FURNACE_SCREEN_HANDLER_TYPE, ParallelFurnaceScreen::new);
    }
}
