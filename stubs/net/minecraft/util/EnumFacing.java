// Stand-in for Minecraft's EnumFacing: the six sides with their names, axes and offsets.
package net.minecraft.util;

public enum EnumFacing {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	
	public static final EnumFacing[] field_82609_l = values();
	//clockwise seen from above, by ordinal: north -> east -> south -> west -> north
	private static final int[] ROTATE_Y = {0, 1, 5, 4, 2, 3};
	
	public final int offsetX;
	public final int offsetY;
	public final int offsetZ;
	
	EnumFacing(int x, int y, int z) {
		this.offsetX = x;
		this.offsetY = y;
		this.offsetZ = z;
	}
	
	public static EnumFacing func_176739_a(String name) {
		for(EnumFacing facing : field_82609_l) {
			if(facing.func_176610_l().equals(name))
				return facing;
		}
		return null;
	}
	
	public String func_176610_l() {
		return name().toLowerCase();
	}
	
	public Axis func_176740_k() {
		return this.offsetX != 0 ? Axis.X : this.offsetY != 0 ? Axis.Y : Axis.Z;
	}
	
	public int func_82601_c() {
		return this.offsetX;
	}
	
	public int func_82599_e() {
		return this.offsetZ;
	}
	
	public EnumFacing func_176734_d() {
		return field_82609_l[ordinal() ^ 1];
	}
	
	public EnumFacing func_176746_e() {
		// DOWN and UP map to themselves here, where Minecraft's rotateY throws an
		// IllegalStateException for them.
		return field_82609_l[ROTATE_Y[ordinal()]];
	}
	
	public enum Axis {
		X, Y, Z;
		
		public boolean func_176720_b() {
			return this == Y;
		}
		
		public boolean func_176722_c() {
			return this != Y;
		}
	}
}
