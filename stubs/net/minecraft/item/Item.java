// Stand-in for Minecraft's Item: the item that places a block, one stack per metadata variant.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public class Item {
	
	final Block block;
	private final int variants;
	
	public Item(Block block, int variants) {
		this.block = block;
		this.variants = variants;
	}
	
	public static Item func_150898_a(Block block) {
		return block.item;
	}
	
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
		for(int meta = 0; meta < this.variants; meta++)
			items.add(new ItemStack(this, 1, meta));
	}
	
	public ResourceLocation getRegistryName() {
		return this.block.getRegistryName();
	}
}
