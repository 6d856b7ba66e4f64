/*
 * Runs three independent smelting lanes: input slot i feeds output slot i+3, and all lanes draw on
 * one fuel slot and one shared burn timer. The static tick runs only on the server. It lights new
 * fuel only when some lane can smelt, advances every lane that can smelt while burning, then
 * decrements the burn time and flips the block's LIT property when burning starts or stops.
 * canSmelt both tests a lane and lazily fills that lane's cook time from the recipe; smeltItem and
 * setStack clear it so the next item reads it again. Burn and lane values are exposed through an
 * eight-entry property delegate handed to the screen handler, and saved to NBT as shorts.
 */
package zalvevel.entity;

import java.util.Optional;

import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3861;
import net.minecraft.class_3908;
import net.minecraft.class_3913;
import net.minecraft.class_3956;

import org.jetbrains.annotations.Nullable;

import zalvevel.ParallelFurnace;
import zalvevel.block.ParallelFurnaceBlock;
import zalvevel.screen.ParallelFurnaceScreenHandler;

/**
 * Block entity for the Parallel Furnace.
 * Handles the logic for smelting items in parallel.
 */
public class ParallelFurnaceBlockEntity extends class_2586 implements class_3908, class_1263, class_1278 {
    // Inventory slots
    public static final int INPUT_SLOT_1 = 0;
    /**
     * Layout rule: inputs must stay at 0..2 and outputs at 3..5. canSmelt and smeltItem find the
     * output by adding 3, and setStack uses the input slot number directly as an index into the
     * lane arrays.
     */
    public static final int INPUT_SLOT_2 = 1;
    public static final int INPUT_SLOT_3 = 2;
    public static final int OUTPUT_SLOT_1 = 3;
    public static final int OUTPUT_SLOT_2 = 4;
    public static final int OUTPUT_SLOT_3 = 5;
    public static final int FUEL_SLOT = 6;
    public static final int INVENTORY_SIZE = 7;
    
    // Inventory and cooking progress
    private final class_2371<class_1799> inventory = class_2371.method_10213(INVENTORY_SIZE, class_1799.field_8037);
    /**
     * Indexed by lane 0..2. A total of 0 means the cook time has not yet been read from the
     * recipe.
     */
    private int[] cookingProgress = new int[3];
    private int[] cookingTotalTime = new int[3];
    /**
     * burnTime counts down one per burning tick. maxBurnTime keeps the full value of the last fuel
     * lit and is only read by the property delegate and NBT here.
     */
    private int burnTime = 0;
    private int maxBurnTime = 0;
    
    // Property delegate for screen synchronization
    protected final class_3913 propertyDelegate = new class_3913() {
        // Index layout: 0 is the burn time, 1 the max burn time, then lane i's progress at 2+2i
        // and its total at 3+2i. For example, lane 1 uses 4 and 5. Unknown indices read as 0.
        @Override
        public int method_17390(int index) {
            switch (index) {
                case 0: return burnTime;
                case 1: return maxBurnTime;
                case 2: return cookingProgress[0];
                case 3: return cookingTotalTime[0];
                case 4: return cookingProgress[1];
                case 5: return cookingTotalTime[1];
                case 6: return cookingProgress[2];
                case 7: return cookingTotalTime[2];
                default: return 0;
            }
        }

        // Writes follow the same layout as the getter; out-of-range indices are ignored.
        @Override
        public void method_17391(int index, int value) {
            switch (index) {
                case 0: burnTime = value; break;
                case 1: maxBurnTime = value; break;
                case 2: cookingProgress[0] = value; break;
                case 3: cookingTotalTime[0] = value; break;
                case 4: cookingProgress[1] = value; break;
                case 5: cookingTotalTime[1] = value; break;
                case 6: cookingProgress[2] = value; break;
                case 7: cookingTotalTime[2] = value; break;
                default: break;
            }
        }

        // The size must equal the highest index used above plus one.
        @Override
        public int method_17389() {
            return 8; // 1 for burn time, 1 for max burn time, 3 for cooking progress, 3 for cooking total time
        }
    };

    public ParallelFurnaceBlockEntity(class_2338 pos, class_2680 state) {
        // Reads the type registered in onInitialize, so instances can only be built after the mod
        // has initialized.
        super(ParallelFurnace.PARALLEL_FURNACE_BLOCK_ENTITY_TYPE, pos, state);
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("block.parallel-furnace-irk4hbwj.zalvevel");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Passes this object as the inventory and the live delegate, so the menu sees current
        // slots and progress rather than a snapshot.
        return new ParallelFurnaceScreenHandler(syncId, playerInventory, this, this.propertyDelegate);
    }
    
    /**
     * Reads the inventory first, then the burn and lane values, using the same keys that
     * method_11007 writes.
     */
    @Override
    public void method_11014(class_2487 nbt) {
        super.method_11014(nbt);
        class_1262.method_5429(nbt, inventory);
        burnTime = nbt.method_10568("BurnTime");
        maxBurnTime = nbt.method_10568("MaxBurnTime");
        cookingProgress[0] = nbt.method_10568("CookTime0");
        cookingProgress[1] = nbt.method_10568("CookTime1");
        cookingProgress[2] = nbt.method_10568("CookTime2");
        cookingTotalTime[0] = nbt.method_10568("CookTimeTotal0");
        cookingTotalTime[1] = nbt.method_10568("CookTimeTotal1");
        cookingTotalTime[2] = nbt.method_10568("CookTimeTotal2");
    }

    @Override
    protected void method_11007(class_2487 nbt) {
        super.method_11007(nbt);
        class_1262.method_5426(nbt, inventory);
        // The short casts keep only the low 16 bits. Burn and cook values must stay at or below
        // 32767 to survive a save and reload unchanged.
        nbt.method_10575("BurnTime", (short)burnTime);
        nbt.method_10575("MaxBurnTime", (short)maxBurnTime);
        nbt.method_10575("CookTime0", (short)cookingProgress[0]);
        nbt.method_10575("CookTime1", (short)cookingProgress[1]);
        nbt.method_10575("CookTime2", (short)cookingProgress[2]);
        nbt.method_10575("CookTimeTotal0", (short)cookingTotalTime[0]);
        nbt.method_10575("CookTimeTotal1", (short)cookingTotalTime[1]);
        nbt.method_10575("CookTimeTotal2", (short)cookingTotalTime[2]);
    }

    /**
     * Tick method for the block entity.
     * Handles the logic for smelting items in parallel.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, ParallelFurnaceBlockEntity blockEntity) {
        if (world.field_9236) {
            // Client worlds return at once; all fuel, cooking and lit-state changes happen on the
            // server copy.
            return; // Server-side only logic
        }

        // Captured before any fuel is lit or burn time spent, so the lit check at the end compares
        // the start of this tick with its end.
        boolean wasLit = blockEntity.isBurning();
        boolean dirty = false;
        
        // Check if any slot has items that can be smelted
        boolean canSmeltAny = false;
        // This scan stops at the first smeltable lane. Because canSmelt fills cook times as a side
        // effect, the remaining lanes get their totals in the cooking loop below.
        for (int i = 0; i < 3; i++) {
            if (blockEntity.canSmelt(world, i)) {
                canSmeltAny = true;
                break;
            }
        }

        // Handle fuel consumption - only burn fuel when at least one slot has smeltable items
        if (!blockEntity.isBurning() && canSmeltAny) {
            // A new fuel item is used only when the furnace is out of burn time and some lane has
            // work. It takes one item and sets both timers to its fuel value. An empty fuel slot,
            // or an item without a positive fuel value, leaves the furnace unlit.
            class_1799 fuelStack = blockEntity.inventory.get(FUEL_SLOT);
            if (!fuelStack.method_7960()) {
                int fuelTime = getFuelTime(fuelStack);
                if (fuelTime > 0) {
                    blockEntity.burnTime = fuelTime;
                    blockEntity.maxBurnTime = fuelTime;
                    fuelStack.method_7934(1);
                    dirty = true;
                }
            }
        }

        // Process cooking for each slot
        for (int i = 0; i < 3; i++) {
            // Each lane that can smelt while burning gains one tick of progress, including on the
            // tick its fuel was just lit. Any lane that cannot smelt, or that runs without fuel,
            // loses 2 progress per tick down to 0; for example, 50 decays to 0 after 25 ticks.
            if (blockEntity.canSmelt(world, i) && blockEntity.isBurning()) {
                blockEntity.cookingProgress[i]++;
                
                // With a recipe time of 200, progress reaches 200 on the 200th burning tick; the
                // item is then smelted and progress restarts at 0.
                if (blockEntity.cookingProgress[i] >= blockEntity.cookingTotalTime[i]) {
                    // Smelt the item
                    blockEntity.smeltItem(world, i);
                    blockEntity.cookingProgress[i] = 0;
                    dirty = true;
                }
            } else if (blockEntity.cookingProgress[i] > 0) {
                // Gradually reduce progress if we can't smelt right now
                blockEntity.cookingProgress[i] = Math.max(0, blockEntity.cookingProgress[i] - 2);
            }
        }
        
        // Decrement burn time when burning
        if (blockEntity.isBurning()) {
            // The decrement comes after cooking, so a fuel worth N gives exactly N cooking ticks,
            // counting the burn times N down to 1.
            blockEntity.burnTime--;
            dirty = true;
        }        // Update lit state if needed
        if (wasLit != blockEntity.isBurning()) {
            // The local state is reassigned so the call at the end receives the new LIT value.
            // Flag 3 notifies neighbours and updates clients.
            state = state.method_11657(ParallelFurnaceBlock.LIT, blockEntity.isBurning());
            world.method_8652(pos, state, 3);
            dirty = true;
        }

        // dirty is set on any tick spent burning, on lighting fuel, on finishing an item, and on a
        // lit change.
        if (dirty) {
            method_31663(world, pos, state);
        }
    }
      // Helper method to check if an item can be smelted
    private boolean canSmelt(class_1937 world, int slotIndex) {
        int outputSlot = slotIndex + 3;
        
        class_1799 input = inventory.get(slotIndex);
        if (input.method_7960()) {
            return false;
        }
        
        Optional<class_3861> recipe = getRecipeFor(world, input);
        if (recipe.isEmpty()) {
            return false;
        }
        
        // Set cookingTotalTime from the recipe if not already set
        if (cookingTotalTime[slotIndex] == 0) {
            // Filled only while the total is 0, so a lane keeps its cook time until smeltItem or
            // setStack clears it.
            cookingTotalTime[slotIndex] = recipe.get().method_8167();
        }
        
        class_1799 result = recipe.get().method_8110(world.method_30349());
        class_1799 outputSlotStack = inventory.get(outputSlot);
        
        // An empty output always accepts the result. Otherwise the output must hold the same item
        // and have room for the whole result: 60 plus 1 fits under 64, while 64 plus 1 does not.
        if (outputSlotStack.method_7960()) {
            return true;
        }
        
        if (!class_1799.method_7984(outputSlotStack, result)) {
            return false;
        }
        
        return outputSlotStack.method_7947() + result.method_7947() <= outputSlotStack.method_7914();
    }
      // Helper method to smelt an item
    private void smeltItem(class_1937 world, int slotIndex) {
        // Called only after canSmelt returned true for this lane in the same tick, so the result
        // is known to fit. The recipe is looked up again from the current input.
        int outputSlot = slotIndex + 3;
        
        class_1799 input = inventory.get(slotIndex);
        Optional<class_3861> recipe = getRecipeFor(world, input);
        
        if (recipe.isPresent()) {
            class_1799 result = recipe.get().method_8110(world.method_30349()).method_7972();
            class_1799 outputSlotStack = inventory.get(outputSlot);
            
            if (outputSlotStack.method_7960()) {
                inventory.set(outputSlot, result);
            } else if (class_1799.method_7984(outputSlotStack, result)) {
                // Merges into a matching output by the result's count. An output that matches
                // neither case gets nothing, yet the input is still consumed below.
                outputSlotStack.method_7933(result.method_7947());
            }
            
            // Consume one item from the input slot
            input.method_7934(1);
            
            // Reset cook time so it is taken from the recipe again
            cookingTotalTime[slotIndex] = 0;
        }
    }
    
    // Helper method to get a recipe for an item
    private Optional<class_3861> getRecipeFor(class_1937 world, class_1799 input) {
        if (input.method_7960()) {
            return Optional.empty();
        }
        // Create a temporary SimpleInventory containing just this item
        class_1277 tempInventory = new class_1277(input);
        
        // The lookup takes an inventory, so the input is wrapped in a one-slot temporary
        // inventory. The result is empty when no recipe matches.
        return world.method_8433().method_8132(class_3956.field_17546, tempInventory, world);
    }
    
    // Helper method to check if the furnace is burning
    private boolean isBurning() {
        return this.burnTime > 0;
    }
    
    // Helper method to get fuel time for an item
    private static int getFuelTime(class_1799 fuel) {
        if (fuel.method_7960()) {
            return 0;
        }
        
        // Use FuelRegistry to check for fuel value; items without one give null
        Integer fuelTime = FuelRegistry.INSTANCE.get(fuel.method_7909());
        // FuelRegistry gives null for items that are not fuel. This is mapped to 0, which every
        // caller treats as not a fuel.
        return fuelTime != null ? fuelTime : 0;
    }

    // Inventory implementation
    @Override
    public int method_5439() {
        return INVENTORY_SIZE;
    }

    @Override
    public boolean method_5442() {
        // Reports empty only when every slot, outputs and fuel included, holds nothing.
        for (class_1799 stack : inventory) {
            if (!stack.method_7960()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return inventory.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return class_1262.method_5430(inventory, slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(inventory, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        class_1799 existingStack = inventory.get(slot);
        // Compared against the old stack before it is replaced. Inserting an empty stack always
        // counts as a change of item.
        boolean sameItemType = !stack.method_7960() && class_1799.method_7984(stack, existingStack);
        
        inventory.set(slot, stack);
        
        if (stack.method_7947() > method_5444()) {
            // Clamps the stored stack to the inventory's per-stack limit.
            stack.method_7939(method_5444());
        }
        
        // If this is an input slot (and we're changing items), reset the cooking progress
        if (slot >= INPUT_SLOT_1 && slot <= INPUT_SLOT_3 && !sameItemType) {
            // Changing an input's item restarts its lane. Adding more of the same item, such as a
            // hopper topping up, keeps progress and cook time.
            cookingTotalTime[slot] = 0; // Force re-calculation of cooking time
            cookingProgress[slot] = 0;   // Reset progress
            method_5431();
        }
    }

    // Hoppers: the top reaches the inputs, the sides the fuel, and the bottom takes the outputs.
    private static final int[] TOP_SLOTS = {INPUT_SLOT_1, INPUT_SLOT_2, INPUT_SLOT_3};
    private static final int[] BOTTOM_SLOTS = {OUTPUT_SLOT_1, OUTPUT_SLOT_2, OUTPUT_SLOT_3};
    private static final int[] SIDE_SLOTS = {FUEL_SLOT};

    @Override
    public int[] method_5494(class_2350 side) {
        // Up maps to the inputs, down to the outputs, and every other face to the fuel slot.
        return side == class_2350.field_11036 ? TOP_SLOTS : side == class_2350.field_11033 ? BOTTOM_SLOTS : SIDE_SLOTS;
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 side) {
        // Since && binds tighter than ||, input slots 0..2 accept any item, whether or not a
        // recipe exists. The fuel slot accepts only items with a positive fuel value, and output
        // slots accept nothing.
        return slot <= INPUT_SLOT_3 || slot == FUEL_SLOT && getFuelTime(stack) > 0;
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 side) {
        // Extraction ignores the side and is allowed only from output slots, so inputs and fuel
        // cannot be pulled out through automation.
        return slot >= OUTPUT_SLOT_1 && slot <= OUTPUT_SLOT_3;
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Usable only while this object is still the block entity at its position and the player
        // is within 8 blocks of its centre (a squared distance of 64).
        if (this.field_11863.method_8321(this.field_11867) != this) {
            return false;
        } else {
            return player.method_5649(this.field_11867.method_10263() + 0.5D, this.field_11867.method_10264() + 0.5D, this.field_11867.method_10260() + 0.5D) <= 64.0D;
        }
    }

    @Override
    public void method_5448() {
        // Empties every slot but leaves burn time and lane progress as they were.
        inventory.clear();
    }
}
