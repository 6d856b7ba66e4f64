// Stand-in for Minecraft 1.20.1's DrawContext: draws into an image.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public record class_332(BufferedImage image) {
    // Paints from (x1, y1) up to, not including, (x2, y2).
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        for (int y = Math.max(0, Math.min(y1, y2)); y < Math.min(image.getHeight(), Math.max(y1, y2)); y++) {
            for (int x = Math.max(0, Math.min(x1, x2)); x < Math.min(image.getWidth(), Math.max(x1, x2)); x++) {
                image.setRGB(x, y, color);
            }
        }
    }

    // drawText, y at the top of the line
    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        Graphics2D graphics = image.createGraphics();
        graphics.setFont(textRenderer.font);
        graphics.setColor(new Color(color));
        graphics.drawString(text.method_10851(), x, y + graphics.getFontMetrics().getAscent());
        graphics.dispose();
    }
}
