// Stand-in for Minecraft's EntityItem: an item dropped in a world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.WorldServer;

public class EntityItem extends Entity {
	
	public EntityItem(WorldServer world) {
		super(world);
	}
}
