// Stand-in for Minecraft 1.20.1's Text: a translatable key, read through the loaded language.
package net.minecraft;

import java.util.*;

public record class_2561(String key) {
    // Stands in for the game's Language: the translations the host loaded.
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static class_2561 method_43471(String key) { return new class_2561(key); }
    public String method_10851() { return LANGUAGE.getOrDefault(key, key); }
}
