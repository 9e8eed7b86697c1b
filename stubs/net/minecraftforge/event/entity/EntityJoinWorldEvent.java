// Stand-in for Forge's EntityJoinWorldEvent: an entity about to join a world; cancelled, it does not.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraftforge.fml.common.eventhandler.Event;

public class EntityJoinWorldEvent extends Event {
	
	private final Entity entity;
	
	public EntityJoinWorldEvent(Entity entity) {
		this.entity = entity;
	}
	
	public Entity getEntity() {
		return this.entity;
	}
}
