package zalvevel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3861;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import zalvevel.block.ParallelFurnaceBlock;
import zalvevel.entity.ParallelFurnaceBlockEntity;

class ParallelFurnaceTest {
    static final class_2338 POS = new class_2338(0, 0, 0);
    static class_1792 coal, ironOre, goldOre, sand, iron, gold, glass;

    final class_1937 world = new class_1937(false);

    @BeforeAll
    static void load() {
        new ParallelFurnace().onInitialize();
        coal = item("coal");
        ironOre = item("raw_iron");
        goldOre = item("raw_gold");
        sand = item("sand");
        iron = item("iron_ingot");
        gold = item("gold_ingot");
        glass = item("glass");
        FuelRegistry.INSTANCE.add(coal, 1600);
    }

    static class_1792 item(String name) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", name), new class_1792(new class_1792.class_1793()));
    }

    static class_1799 stack(class_1792 item, int count) {
        return new class_1799(item, count);
    }

    /** Registers the three recipes in this test's world and places the furnace through its registered item. */
    ParallelFurnaceBlockEntity place() {
        world.method_8433().add(new class_3861(ironOre, stack(iron, 1), 200));
        world.method_8433().add(new class_3861(goldOre, stack(gold, 1), 200));
        world.method_8433().add(new class_3861(sand, stack(glass, 1), 100));
        class_1747 item = (class_1747) class_7923.field_41178.method_10223(new class_2960(ParallelFurnace.MOD_ID, "zalvevel"));
        world.method_8652(POS, item.method_7711().method_9564(), 3);
        return (ParallelFurnaceBlockEntity) world.method_8321(POS);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.method_18471();
        }
    }

    class_2680 state() {
        return world.method_8320(POS);
    }

    @Test
    void threeInputsSmeltAtOnceOnOneFuelItem() {
        ParallelFurnaceBlockEntity furnace = place();
        assertFalse(state().method_11654(ParallelFurnaceBlock.LIT));
        assertEquals(0, state().method_26213());
        furnace.method_5447(0, stack(ironOre, 1));
        furnace.method_5447(1, stack(goldOre, 1));
        furnace.method_5447(2, stack(sand, 2));
        furnace.method_5447(6, stack(coal, 3));

        tick(200);

        assertEquals("1 minecraft:iron_ingot", furnace.method_5438(3).toString());
        assertEquals("1 minecraft:gold_ingot", furnace.method_5438(4).toString());
        assertEquals("2 minecraft:glass", furnace.method_5438(5).toString());
        assertEquals(2, furnace.method_5438(6).method_7947());
        assertTrue(state().method_11654(ParallelFurnaceBlock.LIT));
        assertEquals(13, state().method_26213());
    }
}
