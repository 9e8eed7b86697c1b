// Stand-in for Forge's DimensionManager: the dimensions 0, -1 and 1, each with its world.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.WorldServer;

/**
 * Fixed to dimensions 0, -1 and 1, each given a new empty world at class load.
 */
public class DimensionManager {
	
	private static final Map<Integer, WorldServer> worlds = new LinkedHashMap<Integer, WorldServer>();
	
	static {
		worlds.put(0, new WorldServer());
		worlds.put(-1, new WorldServer());
		worlds.put(1, new WorldServer());
	}
	
	public static boolean isDimensionRegistered(int dimension) {
		return worlds.containsKey(dimension);
	}
	
	public static Integer[] getIDs() {
		return worlds.keySet().toArray(new Integer[0]);
	}
	
	public static WorldServer getWorld(int dimension) {
		return worlds.get(dimension);
	}
}
