// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class Font {
    public static final int GLYPH_WIDTH = 6;

    /** Wraps at line breaks and between words, so that no line is wider than width. */
    public List<String> m_92923_(Component text, int width) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.getString().split("\n")) {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" ")) {
                if (line.length() > 0 && (line.length() + 1 + word.length()) * GLYPH_WIDTH > width) {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                line.append(line.length() > 0 ? " " : "").append(word);
            }
            lines.add(line.toString());
        }
        return lines;
    }
}
