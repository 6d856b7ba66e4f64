/*
 * Draws the parallel furnace's GUI from filled rectangles rather than an image: a bordered grey
 * panel, three input slots over three output slots with a fuel slot between them, the player
 * inventory, and progress bars. Each slot box sits one pixel up and left of the handler's slot
 * position, so the 16-pixel item area lands inside the 18-pixel frame. Each frame, the progress
 * values are read from the handler, which has already scaled them to 24 for cooking and 13 for
 * burning.
 */
package zalvevel.screen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * Parallel Furnace 画面
 * 7つのスロットと進捗表示を含むGUIを実装
 */
@Environment(EnvType.CLIENT)
public class ParallelFurnaceScreen extends class_465<ParallelFurnaceScreenHandler> {
    private static final class_2960 TEXTURE = new class_2960("parallel-furnace-irk4hbwj", "textures/gui/parallel_furnace.png");

    public ParallelFurnaceScreen(ParallelFurnaceScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        // The panel is 176 by 166 pixels, and every offset used in the drawing code below assumes
        // these dimensions.
        this.field_2779 = 166;
        this.field_2792 = 176;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centers the title by halving the space left after its text width. For example, a
        // 60-pixel title gives (176 - 60) / 2 = 58. This runs after the superclass setup, so this
        // value is the one kept.
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // テクスチャを使わず矩形で描画
        int x = (this.field_22789 - this.field_2792) / 2;
        // Centers the panel in the window. For example, a 320 by 240 window gives x = 72 and y =
        // 37.
        int y = (this.field_22790 - this.field_2779) / 2;

        // 背景
        context.method_25294(x, y, x + this.field_2792, y + this.field_2779, 0xFFC6C6C6);
        // Four 2-pixel strips in darker grey frame the top, bottom, left and right edges of the
        // panel.
        context.method_25294(x, y, x + this.field_2792, y + 2, 0xFF8B8B8B);
        context.method_25294(x, y + this.field_2779 - 2, x + this.field_2792, y + this.field_2779, 0xFF8B8B8B);
        context.method_25294(x, y, x + 2, y + this.field_2779, 0xFF8B8B8B);
        context.method_25294(x + this.field_2792 - 2, y, x + this.field_2792, y + this.field_2779, 0xFF8B8B8B);

        // インプットスロット（上段）
        drawSlotBackground(context, x + 43, y + 16);
        drawSlotBackground(context, x + 79, y + 16);
        drawSlotBackground(context, x + 115, y + 16);

        // アウトプットスロット（下段）
        drawSlotBackground(context, x + 43, y + 52);
        drawSlotBackground(context, x + 79, y + 52);
        drawSlotBackground(context, x + 115, y + 52);

        // 燃料スロット（中央）
        drawSlotBackground(context, x + 79, y + 34);

        // 進捗矢印（各インプットの下）
        for (int i = 0; i < 3; i++) {
            // Arrows step 36 pixels, the same spacing as the input columns, so each 18-wide bar
            // lines up with its input.
            int arrowX = x + 43 + i * 36;
            int arrowY = y + 35;
            context.method_25294(arrowX, arrowY, arrowX + 18, arrowY + 2, 0xFF8B8B8B);

            // 進捗表示
            int progress = this.field_2797.getCookProgress(i);
            if (progress > 0) {
                // Rescales the 0..24 value to the 18-pixel bar with integer division. For example,
                // progress 12 fills 12 * 18 / 24 = 9 pixels.
                int width = progress * 18 / 24;
                context.method_25294(arrowX, arrowY, arrowX + width, arrowY + 2, 0xFF00FF00);
            }
        }

        // 燃焼進捗
        if (this.field_2797.isBurning()) {
            int burnProgress = this.field_2797.getBurnProgress();
            // burnProgress ranges from 0 to 13 and is used directly as the bar width in pixels.
            context.method_25294(x + 79, y + 48, x + 79 + burnProgress, y + 50, 0xFFFF6600);
        }

        // プレイヤーインベントリスロット
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Rows of nine slots at an 18-pixel pitch. The main rows start at y + 83, and the
                // hotbar below sits apart at y + 141.
                drawSlotBackground(context, x + 7 + col * 18, y + 83 + row * 18);
            }
        }

        // ホットバー
        for (int col = 0; col < 9; col++) {
            drawSlotBackground(context, x + 7 + col * 18, y + 141);
        }
    }

    private void drawSlotBackground(class_332 context, int x, int y) {
        // Draws an 18x18 light frame, then a 16x16 dark square one pixel inside it, which is where
        // the slot's item appears.
        context.method_25294(x, y, x + 18, y + 18, 0xFF8B8B8B);
        context.method_25294(x + 1, y + 1, x + 17, y + 17, 0xFF373737);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The call order sets the layering: the backdrop is painted first, then the panel and
        // items, and the hover tooltip last so it stays on top.
        this.method_25420(context);
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }
}
