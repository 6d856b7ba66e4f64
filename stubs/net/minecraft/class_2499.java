// Stand-in for Minecraft 1.20.1's NbtList, of compounds only.
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2487> {}
