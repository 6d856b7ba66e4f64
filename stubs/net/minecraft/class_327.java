// Stand-in for Minecraft 1.20.1's TextRenderer: measures text in a small system font.
package net.minecraft;

import java.awt.Font;
import java.awt.font.FontRenderContext;

public class class_327 {
    final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 9);

    public int method_27525(class_2561 text) {
        return (int) Math.ceil(font.getStringBounds(text.method_10851(), new FontRenderContext(null, false, false)).getWidth());
    }
}
