// Stand-in for Minecraft's Items: the empty item.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	
	public static final Item field_190931_a = new Item(null, 0);
}
