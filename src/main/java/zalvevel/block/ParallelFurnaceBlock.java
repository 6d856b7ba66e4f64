/*
 * Defines the furnace block, which has a boolean lit property that starts false. It creates a
 * ParallelFurnaceBlockEntity wherever it is placed and lets the world tick that entity through its
 * static tick method. The block renders as a normal model. When a player uses it, the server opens
 * the entity's screen and the client only reports success.
 */
package zalvevel.block;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

import zalvevel.ParallelFurnace;
import zalvevel.entity.ParallelFurnaceBlockEntity;

/**
 * Block for the Parallel Furnace.
 * LIT is true while the block entity burns fuel.
 */
public class ParallelFurnaceBlock extends class_2237 {
    public static final class_2746 LIT = class_2746.method_11825("lit");

    public ParallelFurnaceBlock(class_4970.class_2251 settings) {
        super(settings);
        // Setting LIT to false in the default state means a freshly placed furnace is unlit, with
        // luminance 0, until its block entity changes the state, as the tests check right after
        // placement.
        this.method_9590(this.method_9595().method_11664().method_11657(LIT, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // LIT has to be added to the builder here; otherwise the constructor's with(LIT, false)
        // would fail on a state that has no such property.
        builder.method_11667(LIT);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new ParallelFurnaceBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // checkType hands back the ticker only when the requested type is the registered furnace
        // type, and null for any other type. The world is never consulted, so client worlds get
        // the ticker too; the client-world test shows that tick itself then changes nothing.
        return method_31618(type, ParallelFurnace.PARALLEL_FURNACE_BLOCK_ENTITY_TYPE, ParallelFurnaceBlockEntity::tick);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // BlockWithEntity renders nothing by default.
        return class_2464.field_11458;
    }

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only the server opens the menu, and openHandledScreen builds the handler with the block
        // entity acting as the screen-handler factory.
        if (!world.field_9236 && world.method_8321(pos) instanceof ParallelFurnaceBlockEntity blockEntity) {
            player.method_17355(blockEntity);
        }
        // success(isClient) gives SUCCESS on the client, so the hand swings, and CONSUME on the
        // server; usingTheBlockOpensItsScreenOnTheServerOnly asserts both results.
        return class_1269.method_29236(world.field_9236);
    }
}
