// Stand-in for Minecraft 1.20.1's StateManager and its Builder.
package net.minecraft;

import java.util.*;

public class class_2689<O, S> {
    private final S defaultState;

    class_2689(S defaultState) { this.defaultState = defaultState; }
    public S method_11664() { return defaultState; }

    public static class class_2690<O, S> {
        final Map<class_2746, Boolean> values = new HashMap<>();

        public class_2690<O, S> method_11667(class_2746... properties) {
            for (class_2746 property : properties) {
                values.put(property, true); // a boolean property's first value
            }
            return this;
        }
    }
}
