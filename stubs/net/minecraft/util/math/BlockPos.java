// Stand-in for Minecraft's BlockPos: a block's coordinates, and a mutable one that moves.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos {
	
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);
	
	int x;
	int y;
	int z;
	
	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public BlockPos(double x, double y, double z) {
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
	
	public int func_177958_n() {
		return this.x;
	}
	
	public int func_177956_o() {
		return this.y;
	}
	
	public int func_177952_p() {
		return this.z;
	}
	
	@Override
	public boolean equals(Object other) {
		return other instanceof BlockPos && ((BlockPos) other).x == this.x && ((BlockPos) other).y == this.y && ((BlockPos) other).z == this.z;
	}
	
	@Override
	public int hashCode() {
		return (this.y * 31 + this.z) * 31 + this.x;
	}
	
	@Override
	public String toString() {
		// Prints "x, y, z", where Minecraft prints a position as BlockPos{x=..., y=..., z=...}.
		return this.x + ", " + this.y + ", " + this.z;
	}
	
	public static class MutableBlockPos extends BlockPos {
		
		public MutableBlockPos() {
			super(0, 0, 0);
		}
		
		public MutableBlockPos func_189533_g(BlockPos pos) {
			this.x = pos.x;
			this.y = pos.y;
			this.z = pos.z;
			return this;
		}
		
		public BlockPos func_185334_h() {
			return new BlockPos(this.x, this.y, this.z);
		}
		
		public MutableBlockPos func_189536_c(EnumFacing facing) {
			return func_189534_c(facing, 1);
		}
		
		public MutableBlockPos func_189534_c(EnumFacing facing, int n) {
			this.x += facing.offsetX * n;
			this.y += facing.offsetY * n;
			this.z += facing.offsetZ * n;
			return this;
		}
	}
}
