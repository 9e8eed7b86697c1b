// Stand-in for Minecraft's Block: a registered block with its variants, its item and a hook for being set in a world.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

public class Block {
	
	public static final List<Block> field_149771_c = new ArrayList<Block>();
	
	static {
		new Block("air", 0);
		new Block("stone", 7);
		new Block("grass", 1);
		new Block("dirt", 3);
	}
	
	private final ResourceLocation name;
	public final Item item;
	
	/** Registers the block; with variants > 0 it gets an item with that many metadata values. */
	public Block(String name, int variants) {
		this.name = new ResourceLocation(name);
		this.item = variants > 0 ? new Item(this, variants) : Items.field_190931_a;
		field_149771_c.add(this);
	}
	
	/** Called when the block is set at pos in the world. */
	public void onBlockAdded(WorldServer world, BlockPos pos) {
	}
	
	public ResourceLocation getRegistryName() {
		return this.name;
	}
	
	public static Block func_149684_b(String name) {
		String full = new ResourceLocation(name).toString();
		for(Block block : field_149771_c) {
			if(block.name.toString().equals(full))
				return block;
		}
		return null;
	}
}
