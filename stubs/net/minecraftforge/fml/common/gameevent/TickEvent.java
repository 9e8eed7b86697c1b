// Stand-in for Forge's TickEvent: posted at the start and at the end of every server tick.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
	
	public final Phase phase;
	
	public TickEvent(Phase phase) {
		this.phase = phase;
	}
	
	public enum Phase {
		START, END
	}
	
	public static class ServerTickEvent extends TickEvent {
		
		public ServerTickEvent(Phase phase) {
			super(phase);
		}
	}
}
