package zalvevel;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.InputStreamReader;

import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import zalvevel.block.ParallelFurnaceBlock;
import zalvevel.entity.ParallelFurnaceBlockEntity;
import zalvevel.screen.*;

class ParallelFurnaceTest {
    static final class_2338 POS = new class_2338(0, 0, 0);
    static final class_1792 COAL = item("coal"), STICK = item("stick"), ORE = item("raw_iron"), SAND = item("sand"), IRON = item("iron_ingot"),
        GLASS = item("glass"), DIRT = item("dirt");
    /**
     * false makes a server world; class_1937(true) makes a client world, which the block and tick
     * treat as the side that does nothing.
     */
    class_1937 world = new class_1937(false);
    final class_1657 player = new class_1657(), clientPlayer = new class_1657();
    ParallelFurnaceBlockEntity furnace;
    class_465<?> screen;

    @BeforeAll
    static void load() {
        new ParallelFurnace().onInitialize();
        new ParallelFurnaceClient().onInitializeClient();
        FuelRegistry.INSTANCE.add(COAL, 1600);
        FuelRegistry.INSTANCE.add(STICK, 10);
    }

    /**
     * Registers a plain item under the bare name, which lands in the minecraft namespace, as the
     * slot strings such as "1 minecraft:iron_ingot" show.
     */
    static class_1792 item(String name) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(name), new class_1792(new class_1792.class_1793()));
    }

    /**
     * Looks an id up in the mod's namespace, so "zalvevel" names both the block and its block
     * item.
     */
    static <T> T registered(class_2378<T> registry, String path) {
        return registry.method_10223(new class_2960(ParallelFurnace.MOD_ID, path));
    }

    // Raw iron smelts in 200 ticks, sand in 24.
    void place() {
        world.method_8433().add(new class_3861(ORE, new class_1799(IRON, 1), 200));
        world.method_8433().add(new class_3861(SAND, new class_1799(GLASS, 1), 24));
        // Places the default state of the block behind the mod's block item. Flag 3 both notifies
        // neighbours and sends the update to listeners.
        world.method_8652(POS, ((class_1747) registered(class_7923.field_41178, "zalvevel")).method_7711().method_9564(), 3);
        // The block entity only exists once placement has called the block's method_10123, so it
        // is fetched after method_8652.
        furnace = (ParallelFurnaceBlockEntity) world.method_8321(POS);
    }

    void put(int slot, class_1792 item, int count) {
        // Writes straight into the block entity's inventory, skipping the slot rules a player or
        // hopper would face; this is how tests can put dirt into the fuel slot.
        furnace.method_5447(slot, new class_1799(item, count));
    }

    String slot(int slot) {
        // An empty slot reads "0 minecraft:air".
        return furnace.method_5438(slot).toString();
    }

    boolean lit() {
        return world.method_8320(POS).method_11654(ParallelFurnaceBlock.LIT);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.method_18471();
        }
    }

    class_1269 use() {
        // The hit result is null because the block's use method never reads it.
        return world.method_8320(POS).method_26204().method_9534(world.method_8320(POS), world, POS, player, class_1268.field_5808, null);
    }

    ParallelFurnaceScreenHandler open() {
        use();
        // Only meaningful on a server world; on a client world use opens nothing and this would
        // return whatever handler was open before.
        return (ParallelFurnaceScreenHandler) player.field_7512;
    }

    ParallelFurnaceScreenHandler client(ParallelFurnaceScreenHandler server) {
        // Building the client screen creates the client player's handler with sync id 1 and the
        // furnace title, so it must happen before syncTo, which writes into the handler the client
        // player holds.
        screen = class_3929.method_17541(ParallelFurnace.PARALLEL_FURNACE_SCREEN_HANDLER_TYPE, clientPlayer, 1, furnace.method_5476());
        server.syncTo(clientPlayer.field_7512);
        return (ParallelFurnaceScreenHandler) clientPlayer.field_7512;
    }

    @Test
    void loadRegistersTheFurnace() {
        class_2248 block = registered(class_7923.field_41175, "zalvevel");
        assertSame(block, ((class_1747) registered(class_7923.field_41178, "zalvevel")).method_7711());
        assertSame(ParallelFurnace.PARALLEL_FURNACE_BLOCK_ENTITY_TYPE, registered(class_7923.field_41181, "parallel_furnace_block_entity"));
        assertSame(ParallelFurnace.PARALLEL_FURNACE_SCREEN_HANDLER_TYPE, registered(class_7923.field_41187, "parallel_furnace"));
        FabricItemGroupEntries functional = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).invoker().modifyEntries(functional);
        assertTrue(functional.items.contains(ParallelFurnace.PARALLEL_FURNACE_ITEM));
        // Checks that the block overrides BlockWithEntity's invisible render type with a normal
        // model.
        assertEquals(class_2464.field_11458, block.method_9604(block.method_9564()));
    }

    @Test
    void threeInputsSmeltAtOnceOnOneFuelItem() {
        place();
        put(0, ORE, 1);
        put(1, ORE, 2);
        put(2, SAND, 8);
        put(6, COAL, 3);
        assertFalse(lit());
        assertEquals(0, world.method_8320(POS).method_26213());
        tick(200);
        assertEquals("1 minecraft:iron_ingot", slot(3));
        assertEquals("1 minecraft:iron_ingot", slot(4));
        assertEquals("8 minecraft:glass", slot(5));
        assertEquals("2 minecraft:coal", slot(6));
        assertEquals(13, world.method_8320(POS).method_26213());
    }

    @Test
    void usingTheBlockOpensItsScreenOnTheServerOnly() {
        place();
        assertEquals(class_1269.field_21466, use());
        assertEquals(43, player.field_7512.field_7761.size());
        assertEquals("Parallel Furnace", JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream(
            "/assets/" + ParallelFurnace.MOD_ID + "/lang/en_us.json"))).getAsJsonObject().get(furnace.method_5476().key()).getAsString());
        player.field_7512 = null;
        world = new class_1937(true);
        place();
        assertEquals(class_1269.field_5812, use());
        assertNull(player.field_7512);
    }

    @Test
    void fuelBurnsOnlyWhileALaneHasWork() {
        place();
        put(0, DIRT, 1);
        put(6, COAL, 1);
        tick(5);
        assertEquals("1 minecraft:coal", slot(6));
        put(0, SAND, 1);
        put(6, DIRT, 1);
        tick(5);
        assertEquals("1 minecraft:dirt", slot(6));
        assertFalse(lit());
    }

    @Test
    void aFullOutputStopsOnlyItsLane() {
        place();
        put(0, SAND, 1);
        put(1, SAND, 1);
        put(3, GLASS, 64);
        put(4, GLASS, 63);
        put(6, COAL, 1);
        tick(30);
        assertEquals("1 minecraft:sand", slot(0));
        assertEquals("64 minecraft:glass", slot(4));
    }

    @Test
    void aClientWorldTickChangesNothing() {
        world = new class_1937(true);
        place();
        put(0, SAND, 1);
        put(6, COAL, 1);
        tick(30);
        assertEquals("1 minecraft:coal", slot(6));
        assertEquals("0 minecraft:air", slot(3));
    }

    @Test
    void laneProgressKeepsOnTopUpResetsOnAnotherItemAndFallsByTwoWithoutFuel() {
        place();
        put(0, SAND, 1);
        put(1, SAND, 1);
        put(6, STICK, 1);
        ParallelFurnaceScreenHandler handler = open();
        tick(6);
        put(0, SAND, 2);
        put(1, ORE, 1);
        assertEquals(6, handler.getCookProgress(0));
        assertEquals(0, handler.getCookProgress(1));
        tick(7);
        assertEquals(4, handler.getCookProgress(0));
        assertFalse(lit());
    }

    @Test
    void countsAboveSixtyFourAreTrimmedAndClearEmpties() {
        place();
        put(2, DIRT, 70);
        assertEquals("64 minecraft:dirt", slot(2));
        furnace.method_5448();
        assertTrue(furnace.method_5442());
    }

    @Test
    void onlyAPlayerWithinEightBlocksOfTheFurnaceMayUseIt() {
        place();
        ParallelFurnaceScreenHandler handler = open();
        player.method_5814(8.5, 0.5, 0.5);
        assertTrue(handler.method_7597(player));
        player.method_5814(8.6, 0.5, 0.5);
        assertFalse(handler.method_7597(player));
        player.method_5814(0, 0, 0);
        world.method_8438(furnace.method_11017().method_11032(POS, world.method_8320(POS)));
        assertFalse(handler.method_7597(player));
    }

    @Test
    void inventoryAndCountersSurviveNbt() {
        place();
        put(0, ORE, 5);
        put(6, COAL, 2);
        tick(100);
        class_2487 nbt = furnace.method_38244();
        furnace = (ParallelFurnaceBlockEntity) furnace.method_11017().method_11032(POS, world.method_8320(POS));
        furnace.method_11014(nbt);
        world.method_8438(furnace);
        ParallelFurnaceScreenHandler handler = open();
        assertEquals("5 minecraft:raw_iron", slot(0));
        assertEquals("1 minecraft:coal", slot(6));
        assertEquals(12, handler.getCookProgress(0));
        assertEquals(12, handler.getBurnProgress());
    }

    @Test
    void slotRulesAndShiftClick() {
        place();
        put(1, SAND, 64);
        put(2, SAND, 64);
        ParallelFurnaceScreenHandler handler = open();
        class_1799 sand = new class_1799(SAND, 1);
        assertFalse(handler.field_7761.get(6).method_7680(sand));
        assertFalse(handler.field_7761.get(3).method_7680(new class_1799(GLASS, 1)));
        assertArrayEquals(new int[] {6}, furnace.method_5494(class_2350.field_11043));
        assertTrue(furnace.method_5492(0, sand, class_2350.field_11036));
        assertFalse(furnace.method_5492(6, sand, class_2350.field_11043));
        assertFalse(furnace.method_5492(3, sand, class_2350.field_11033));
        assertFalse(furnace.method_5493(0, sand, class_2350.field_11033));
        assertTrue(furnace.method_5493(3, sand, class_2350.field_11033));
        class_1661 inventory = player.method_31548();
        inventory.method_5447(0, new class_1799(COAL, 64));
        inventory.method_5447(9, new class_1799(COAL, 10));
        inventory.method_5447(10, new class_1799(SAND, 5));
        // Handler slot 34 is hotbar slot 0 and slot 7 is inventory slot 9. Since the fuel stack
        // arrived first, the second coal stack lands in input slot 0.
        assertEquals("64 minecraft:coal", handler.method_7601(player, 34).toString());
        assertEquals("10 minecraft:coal", handler.method_7601(player, 7).toString());
        assertEquals("10 minecraft:coal", slot(0));
        assertEquals("0 minecraft:air", handler.method_7601(player, 8).toString());
        assertEquals("64 minecraft:sand", handler.method_7601(player, 1).toString());
        assertEquals("64 minecraft:sand", inventory.method_5438(10).toString());
        assertEquals("5 minecraft:sand", inventory.method_5438(8).toString());
    }

    @Test
    void theClientHandlerReceivesTheScaledProgress() {
        place();
        put(0, ORE, 1);
        ParallelFurnaceScreenHandler handler = open();
        ParallelFurnaceScreenHandler idle = client(handler);
        assertEquals(0, idle.getCookProgress(0));
        assertEquals(0, idle.getBurnProgress());
        put(6, COAL, 1);
        tick(100);
        ParallelFurnaceScreenHandler client = client(handler);
        assertEquals(12, client.getBurnProgress());
        assertEquals(12, client.getCookProgress(0));
        assertEquals(0, client.getCookProgress(1));
    }

    @Test
    void theScreenDrawsThePanelWithProgressAndACentredTitle() throws Exception {
        place();
        put(0, ORE, 1);
        put(6, COAL, 1);
        ParallelFurnaceScreenHandler handler = open();
        tick(100);
        client(handler);
        BufferedImage image = new BufferedImage(176, 166, BufferedImage.TYPE_INT_ARGB);
        screen.method_25423(176, 166);
        screen.method_25394(new class_332(image), 0, 0, 0);
        assertEquals(0xFFC6C6C6, image.getRGB(3, 3));
        assertEquals(0xFF00FF00, image.getRGB(51, 35));
        assertEquals(0xFF8B8B8B, image.getRGB(52, 35));
        assertEquals(0xFFFF6600, image.getRGB(90, 48));
        assertEquals(0xFF373737, image.getRGB(8, 142));
        // The title's x position is a private field, read by reflection to check it equals (176 −
        // title width) / 2.
        java.lang.reflect.Field titleX = class_465.class.getDeclaredField("field_25267");
        titleX.setAccessible(true);
        assertEquals((176 - new class_327().method_27525(furnace.method_5476())) / 2, titleX.get(screen));
    }
}
