// Stand-in for Minecraft's Entity: its world and position.
package net.minecraft.entity;

import net.minecraft.world.WorldServer;

/**
 * Keeps only a world and a position; both setters just assign fields.
 */
public class Entity {
	
	public WorldServer world;
	public double posX;
	public double posY;
	public double posZ;
	
	public Entity(WorldServer world) {
		this.world = world;
	}
	
	public void func_70029_a(WorldServer world) {
		this.world = world;
	}
	
	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}
}
