/*
 * Container logic for a furnace that cooks three inputs in parallel from one fuel slot. It lays
 * out seven machine slots (inputs 0-2, outputs 3-5, fuel 6), followed by 27 main-inventory slots
 * and 9 hotbar slots, giving handler indices 0..42. It registers eight integer properties: burn
 * time and its maximum at 0 and 1, then progress and total time for input i at 2+2i and 3+2i. The
 * screen reads these through the progress getters, and shift-clicks are routed by slot index in
 * the quick-move method.
 */
package zalvevel.screen;

import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

import zalvevel.ParallelFurnace;

/**
 * Parallel Furnace スクリーンハンドラー
 * 3並列のスロットと燃料スロットを管理
 */
public class ParallelFurnaceScreenHandler extends class_1703 {
    private final class_1263 inventory;
    private final class_3913 propertyDelegate;

    public ParallelFurnaceScreenHandler(int syncId, class_1661 playerInventory) {
        // Builds a blank 7-slot inventory and an 8-value property set. The property count must
        // match the indices the getters below read.
        this(syncId, playerInventory, new class_1277(7), new class_3919(8));
    }

    public ParallelFurnaceScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(ParallelFurnace.PARALLEL_FURNACE_SCREEN_HANDLER_TYPE, syncId);
        // Checks that the supplied inventory has at least seven slots before any slot below refers
        // to indices up to 6.
        method_17359(inventory, 7);
        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;

        // Tells the inventory that this player opened it, then registers the properties so their
        // values are synced.
        inventory.method_5435(playerInventory.field_7546);
        this.method_17360(propertyDelegate);

        // インプットスロット (上段)
        this.method_7621(new class_1735(inventory, 0, 44, 17)); // 左
        this.method_7621(new class_1735(inventory, 1, 80, 17)); // 中
        this.method_7621(new class_1735(inventory, 2, 116, 17)); // 右

        // アウトプットスロット (下段)
        this.method_7621(new OutputSlot(inventory, 3, 44, 53)); // 左
        this.method_7621(new OutputSlot(inventory, 4, 80, 53)); // 中
        this.method_7621(new OutputSlot(inventory, 5, 116, 53)); // 右

        // 燃料スロット (中央)
        this.method_7621(new FuelSlot(inventory, 6, 80, 35));

        // プレイヤーインベントリ
        for (int i = 0; i < 3; ++i) {
            for (int k = 0; k < 9; ++k) {
                // k + i * 9 + 9 maps the three rows to player inventory indices 9..35. Indices
                // 0..8 are the hotbar, added next at y 142.
                this.method_7621(new class_1735(playerInventory, k + i * 9 + 9, 8 + k * 18, 84 + i * 18));
            }
        }

        for (int j = 0; j < 9; ++j) {
            this.method_7621(new class_1735(playerInventory, j, 8 + j * 18, 142));
        }
    }

    public boolean isBurning() {
        return this.propertyDelegate.method_17390(0) > 0;
    }

    public int getBurnProgress() {
        int burnTime = this.propertyDelegate.method_17390(0);
        int maxBurnTime = this.propertyDelegate.method_17390(1);
        // Scales remaining burn time to 0..13, and both zero checks avoid division by zero. For
        // example, 800 of 1600 gives 800 * 13 / 1600 = 6.
        return maxBurnTime != 0 && burnTime != 0 ? burnTime * 13 / maxBurnTime : 0;
    }

    public int getCookProgress(int slot) {
        // Each input uses two consecutive properties. For example, input 1 reads index 4 for
        // progress and index 5 for total time.
        int cookProgress = this.propertyDelegate.method_17390(2 + slot * 2);
        int cookTotalTime = this.propertyDelegate.method_17390(3 + slot * 2);
        // Scales cooking progress to 0..24. For example, 100 of 200 gives 12.
        return cookTotalTime != 0 && cookProgress != 0 ? cookProgress * 24 / cookTotalTime : 0;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slotObj = this.field_7761.get(slot);

        if (slotObj != null && slotObj.method_7681()) {
            class_1799 originalStack = slotObj.method_7677();
            newStack = originalStack.method_7972();

            // Indices 0..6 belong to the machine, and everything from 7 upward is the player's
            // inventory.
            if (slot < 7) {
                // 機械 -> インベントリ
                if (!this.method_7616(originalStack, 7, 43, true)) {
                    return class_1799.field_8037;
                }
            } else {
                // インベントリ -> 機械
                if (this.isFuel(originalStack)) {
                    // Fuel tries slot 6 first and falls back to the three inputs only when nothing
                    // went into the fuel slot. Non-fuel items go to the inputs only, never to the
                    // outputs.
                    if (!this.method_7616(originalStack, 6, 7, false) && !this.method_7616(originalStack, 0, 3, false)) {
                        return class_1799.field_8037;
                    }
                } else {
                    if (!this.method_7616(originalStack, 0, 3, false)) {
                        return class_1799.field_8037;
                    }
                }
            }

            // The merge shrinks originalStack in place. If it is emptied the slot is cleared;
            // otherwise the slot is marked as changed.
            if (originalStack.method_7960()) {
                slotObj.method_48931(class_1799.field_8037);
            } else {
                slotObj.method_7668();
            }

            // An unchanged count means nothing moved, and returning empty stops the caller from
            // repeating the transfer.
            if (originalStack.method_7947() == newStack.method_7947()) {
                return class_1799.field_8037;
            }

            // Tells the source slot that the moved items were taken by the player.
            slotObj.method_7667(player, originalStack);
        }

        return newStack;
    }

    /**
     * Applies the same test as the fuel slot, so shift-clicked stacks are sent only where they can
     * be accepted.
     */
    private boolean isFuel(class_1799 stack) {
        Integer fuelTime = FuelRegistry.INSTANCE.get(stack.method_7909());
        return fuelTime != null && fuelTime > 0;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Whether the player may keep using this handler is left to the inventory to decide.
        return this.inventory.method_5443(player);
    }

    /**
     * Rejects every stack offered by the player, so items can only be taken out of output slots.
     */
    private static class OutputSlot extends class_1735 {
        public OutputSlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            return false;
        }
    }

    private static class FuelSlot extends class_1735 {
        public FuelSlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        @Override
        public boolean method_7680(class_1799 stack) {
            // Accepts only items with a positive burn time in the fuel registry. Items with no
            // entry return null and are refused.
            Integer fuelTime = FuelRegistry.INSTANCE.get(stack.method_7909());
            return fuelTime != null && fuelTime > 0;
        }
    }
}
