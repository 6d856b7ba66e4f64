// Stand-in for Minecraft 1.20.1's NbtCompound: typed values by key; a missing or other-typed one reads as 0 or empty.
package net.minecraft;

import java.util.*;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10575(String key, short value) { values.put(key, value); }
    public short method_10568(String key) { return values.get(key) instanceof Short value ? value : 0; }
    public void method_10582(String key, String value) { values.put(key, value); }
    public String method_10558(String key) { return values.get(key) instanceof String value ? value : ""; }
    public void method_10566(String key, class_2499 list) { values.put(key, list); }

    public class_2499 method_10554(String key, int type) {
        return values.get(key) instanceof class_2499 list ? list : new class_2499();
    }
}
