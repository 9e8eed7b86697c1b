// Stand-in for Forge's FMLServerStartingEvent: the loading step that registers server commands.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
	
	private final MinecraftServer server;
	
	public FMLServerStartingEvent(MinecraftServer server) {
		this.server = server;
	}
	
	public void registerServerCommand(CommandBase command) {
		this.server.commands.put(command.func_71517_b(), command);
	}
}
