// Stand-in for Minecraft's dedicated server: loads one mod as Forge would, ticks 20 times a second and runs the console's commands.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class MinecraftServer implements ICommandSender {
	
	public final Map<String, CommandBase> commands = new HashMap<String, CommandBase>();
	
	/** Usage: java -cp target/classes net.minecraft.server.MinecraftServer pritaVik.PritaVik, in the game directory. */
	public static void main(String[] args) throws Exception {
		MinecraftServer server = load(args[0], new File("config").getAbsoluteFile());
		BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread console = new Thread(() -> {
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
				for(String line; (line = in.readLine()) != null;)
					lines.add(line);
			}catch(IOException e) {
				e.printStackTrace();
			}
			lines.add("stop");
		});
		console.setDaemon(true);
		console.start();
		while(true) {
			for(String line; (line = lines.poll()) != null;) {
				if(line.equals("stop"))
					return;
				server.execute(server, line);
			}
			server.tick();
			// This sleeps a fixed 50 ms after each round, where Minecraft subtracts the time the
			// tick took.
			Thread.sleep(50);
		}
	}
	
	/** Creates the mod and calls its @Mod.EventHandler methods: pre-init, post-init, then server starting. */
	public static MinecraftServer load(String modClass, File configDirectory) throws Exception {
		MinecraftServer server = new MinecraftServer();
		FMLCommonHandler.instance().server = server;
		Object mod = Class.forName(modClass).newInstance();
		EventBus.call(mod, Mod.EventHandler.class, new FMLPreInitializationEvent(configDirectory));
		// Unlike Forge, no FMLInitializationEvent is sent between pre-init and post-init, and no
		// server-about-to-start event comes before server starting.
		EventBus.call(mod, Mod.EventHandler.class, new FMLPostInitializationEvent());
		EventBus.call(mod, Mod.EventHandler.class, new FMLServerStartingEvent(server));
		return server;
	}
	
	public void tick() {
		// Only the two tick events are posted, where Minecraft ticks its worlds between START and
		// END.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
	
	/** Runs one command line for the sender and sends it what fails. */
	public void execute(ICommandSender sender, String line) {
		String[] words = (line.startsWith("/") ? line.substring(1) : line).split(" ");
		CommandBase command = this.commands.get(words[0]);
		if(command == null) {
			sender.func_145747_a(new TextComponentString("Unknown command"));
			return;
		}
		try {
			command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
		}catch(CommandException e) {
			sender.func_145747_a(new TextComponentString(e.getMessage()));
		}catch(Exception e) {
			sender.func_145747_a(new TextComponentString("An unknown error occurred while attempting to perform this command"));
		}
	}
	
	public WorldServer func_71218_a(int dimension) {
		return DimensionManager.getWorld(dimension);
	}
	
	@Override
	public void func_145747_a(TextComponentString message) {
		System.out.println(message.getText());
	}
	
	@Override
	public BlockPos func_180425_c() {
		return BlockPos.field_177992_a;
	}
}
