// Stand-in for Minecraft 1.20.1's ItemGroup, named only through its keys here.
package net.minecraft;

public class class_1761 {}
