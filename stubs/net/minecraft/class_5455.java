// Stand-in for Minecraft 1.20.1's DynamicRegistryManager; nothing here reads it.
package net.minecraft;

public class class_5455 {}
