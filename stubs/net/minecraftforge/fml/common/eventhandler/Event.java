// Stand-in for Forge's Event: the base of the events posted on the bus, which a listener can cancel.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	
	private boolean canceled = false;
	
	public boolean isCanceled() {
		return this.canceled;
	}
	
	public void setCanceled(boolean cancel) {
		this.canceled = cancel;
	}
}
