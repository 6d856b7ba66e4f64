// Stand-in for Minecraft 1.20.1's RegistryKey: the identifier of an entry of type T.
package net.minecraft;

public record class_5321<T>(class_2960 value) {
}
