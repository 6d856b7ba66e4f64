// Stand-in for Minecraft 1.20.1's DefaultedList: a fixed-size list that clears to its default.
package net.minecraft;

import java.util.*;

public class class_2371<E> extends ArrayList<E> {
    private final E initialElement;

    private class_2371(int size, E initialElement) {
        super(Collections.nCopies(size, initialElement));
        this.initialElement = initialElement;
    }

    public static <E> class_2371<E> method_10213(int size, E defaultValue) { return new class_2371<>(size, defaultValue); }

    @Override
    public void clear() { replaceAll(element -> initialElement); }
}
