/*
 * Registers the furnace block, its block item, its block entity type and its screen handler type
 * when the mod initializes, and adds the item to a creative tab. Each registered value is kept in
 * a public static field that other classes read. For example, the block entity constructor reads
 * PARALLEL_FURNACE_BLOCK_ENTITY_TYPE, so these fields stay null until onInitialize has run. The
 * block and its item share one identifier path, while the block entity and screen handler get
 * their own.
 */
package zalvevel;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import zalvevel.block.ParallelFurnaceBlock;
import zalvevel.entity.ParallelFurnaceBlockEntity;
import zalvevel.screen.ParallelFurnaceScreenHandler;

/**
 * Main class for the Parallel Furnace mod.
 * Handles registration of blocks, items, block entities, and screen handlers.
 */
public class ParallelFurnace implements ModInitializer {
    /**
     * Namespace of every identifier registered here and the logger name; the block entity's
     * translation key repeats this string literally, so both must change together.
     */
    public static final String MOD_ID = "parallel-furnace-irk4hbwj";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Blocks and Items
    public static class_2248 PARALLEL_FURNACE_BLOCK;
    /**
     * All four fields below are assigned only in onInitialize and are null before it.
     */
    public static class_1792 PARALLEL_FURNACE_ITEM;
    
    // Block Entity Types
    public static class_2591<ParallelFurnaceBlockEntity> PARALLEL_FURNACE_BLOCK_ENTITY_TYPE;
    
    // Screen Handler Types
    public static class_3917<ParallelFurnaceScreenHandler> PARALLEL_FURNACE_SCREEN_HANDLER_TYPE;

    @Override
    public void onInitialize() {
        // Order matters: the item wraps PARALLEL_FURNACE_BLOCK and the block entity builder
        // receives it, so the block must be registered first. The block's light level is 13 while
        // its LIT property is true and 0 otherwise. LIT is switched by the block entity's tick.
        LOGGER.info("Initializing Parallel Furnace Mod!");

        // Register block
        PARALLEL_FURNACE_BLOCK = class_2378.method_10230(
            class_7923.field_41175,
            new class_2960(MOD_ID, "zalvevel"),
            new ParallelFurnaceBlock(class_4970.class_2251.method_9637()
                .method_9632(3.5f)
                .method_29292()
                .method_9631(state -> state.method_11654(ParallelFurnaceBlock.LIT) ? 13 : 0))
        );

        // Register block item
        PARALLEL_FURNACE_ITEM = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960(MOD_ID, "zalvevel"),
            new class_1747(PARALLEL_FURNACE_BLOCK, new class_1792.class_1793())
        );

        // Register block entity type
        PARALLEL_FURNACE_BLOCK_ENTITY_TYPE = class_2378.method_10230(
            class_7923.field_41181,
            new class_2960(MOD_ID, "parallel_furnace_block_entity"),
            FabricBlockEntityTypeBuilder.create(ParallelFurnaceBlockEntity::new, PARALLEL_FURNACE_BLOCK)
                .build()
        );

        // Register screen handler type
        PARALLEL_FURNACE_SCREEN_HANDLER_TYPE = ScreenHandlerRegistry.registerSimple(
            new class_2960(MOD_ID, "parallel_furnace"),
            ParallelFurnaceScreenHandler::new
        );

        // Add item to creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
            .register(entries -> entries.method_45421(PARALLEL_FURNACE_ITEM));

        LOGGER.info("Parallel Furnace Mod initialized!");
    }
}
