package pritaVik;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.WorldServer;

/** Loads the mod into the stand-in server as its main does, in a game directory of its own. */
public abstract class ServerTest {
	
	/**
	 * A fresh folder per test class, so logs of other classes never mix in.
	 */
	@ClassRule
	public static TemporaryFolder gameDir = new TemporaryFolder();
	
	static MinecraftServer server;
	static WorldServer world;
	
	static void start() throws Exception {
		// logFile expects the mod's log in the game folder, the parent of this config directory.
		server = MinecraftServer.load("pritaVik.PritaVik", new File(gameDir.getRoot(), "config"));
		world = server.func_71218_a(0);
	}
	
	/** Runs a console line, as the console at the origin, and gives back what it was answered. */
	static List<String> run(String line) {
		List<String> answers = new ArrayList<String>();
		server.execute(new ICommandSender() {
			public void func_145747_a(TextComponentString message) {
				answers.add(message.getText());
			}
			// At the origin, "~" coordinates resolve from 0 0 0.
			public BlockPos func_180425_c() {
				return BlockPos.field_177992_a;
			}
		}, line);
		return answers;
	}
	
	static void tick(int times) {
		for(int i = 0; i < times; i++)
			server.tick();
	}
	
	static File logFile() {
		return new File(gameDir.getRoot(), "pritaVik.txt");
	}
	
	static List<String> log() throws IOException {
		return Files.readAllLines(logFile().toPath());
	}
	
	/** The block at x y z, named as the mod logs it. */
	static String blockAt(int x, int y, int z) {
		ItemStack stack = world.blocks.get(new BlockPos(x, y, z));
		// Nothing stored means air; the format matches the log lines so they compare directly.
		return stack == null ? "air" : "Block="+stack.func_77973_b().getRegistryName()+", Meta="+stack.func_77960_j();
	}
}
