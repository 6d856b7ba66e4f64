// Stand-in for Minecraft 1.20.1's Direction: down, up and north.
package net.minecraft;

public enum class_2350 { field_11033, field_11036, field_11043 }
