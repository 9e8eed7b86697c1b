// Stand-in for Forge's FakePlayerFactory: one fake player a world.
package net.minecraftforge.common.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.WorldServer;

public class FakePlayerFactory {
	
	private static final Map<WorldServer, FakePlayer> players = new HashMap<WorldServer, FakePlayer>();
	
	public static FakePlayer getMinecraft(WorldServer world) {
		return players.computeIfAbsent(world, FakePlayer::new);
	}
}
