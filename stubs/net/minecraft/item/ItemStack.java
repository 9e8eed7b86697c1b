// Stand-in for Minecraft's ItemStack: an item, its metadata and a count; using it places its block.
package net.minecraft.item;

import net.minecraft.init.Items;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.FakePlayer;

public class ItemStack {
	
	private final Item item;
	private final int meta;
	private int count;
	
	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.meta = meta;
	}
	
	public boolean func_190926_b() {
		return this.item == Items.field_190931_a || this.count <= 0;
	}
	
	public ItemStack func_77946_l() {
		return new ItemStack(this.item, this.count, this.meta);
	}
	
	public Item func_77973_b() {
		return this.item;
	}
	
	public int func_77960_j() {
		return this.meta;
	}
	
	/** The player uses the stack held in hand: its block goes at pos, or beside it on that side, where that is air. */
	public EnumActionResult func_179546_a(FakePlayer player, WorldServer world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		ItemStack held = player.getHeldItem(hand);
		if(held == null || held.func_190926_b())
			return EnumActionResult.FAIL;
		if(world.blocks.containsKey(pos))
			pos = new BlockPos.MutableBlockPos().func_189533_g(pos).func_189536_c(side).func_185334_h();
		if(world.blocks.containsKey(pos))
			return EnumActionResult.FAIL;
		world.blocks.put(pos, new ItemStack(held.item, 1, held.meta));
		held.count--;
		held.item.block.onBlockAdded(world, pos);
		return EnumActionResult.SUCCESS;
	}
}
