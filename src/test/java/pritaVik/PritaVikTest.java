package pritaVik;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.util.math.BlockPos;

/** The jobs of /pritaVik on the stand-in's own blocks: stone (7 variants), grass (1) and dirt (3). */
public class PritaVikTest extends ServerTest {
	
	/**
	 * Registration order, then metadata ascending; this is the order in which every job walks the
	 * stacks. Air is absent because its item is the empty item.
	 */
	static final List<String> STACKS = asList("Block=minecraft:stone, Meta=0", "Block=minecraft:stone, Meta=1",
			"Block=minecraft:stone, Meta=2", "Block=minecraft:stone, Meta=3", "Block=minecraft:stone, Meta=4",
			"Block=minecraft:stone, Meta=5", "Block=minecraft:stone, Meta=6", "Block=minecraft:grass, Meta=0",
			"Block=minecraft:dirt, Meta=0", "Block=minecraft:dirt, Meta=1", "Block=minecraft:dirt, Meta=2");
	
	@BeforeClass
	public static void load() throws Exception {
		start();
		// The log sits in the game directory, the parent of the config directory given to the mod,
		// and exists as soon as the mod loads.
		assertTrue(logFile().exists());
	}
	
	@Test
	public void postInitIndexesStacksPerBlockAndModWithoutAir() {
		// "All" comes first, then each block in registration order; with true, only mod domains
		// are listed.
		assertEquals(asList("All", "minecraft:stone", "minecraft:grass", "minecraft:dirt"), PritaVik.INSTANCE.getItemNames(false));
		assertEquals(asList("minecraft"), PritaVik.INSTANCE.getItemNames(true));
		// Lookup ignores case, so "Minecraft:Dirt" finds dirt's 3 stacks.
		assertEquals(3, PritaVik.INSTANCE.getItems("Minecraft:Dirt", false).size());
		assertEquals(11, PritaVik.INSTANCE.getItems("minecraft", true).size());
		assertEquals(11, PritaVik.INSTANCE.getAllBlocks().size());
	}
	
	@Test
	public void helpWithOrWithoutTheWord() {
		List<String> help = run("/pritaVik");
		assertEquals(18, help.size());
		assertEquals("Block Masher is a testing tool that allows you to test if blocks can be placed next to each other", help.get(0));
		assertEquals(help, run("/pritaVik help"));
	}
	
	@Test
	public void testBlockPlacesEveryStackBesideEachVariant() throws Exception {
		// Without positions, the entry goes at (2,0,0) and the partner at (2,0,1). "11Blocks" has
		// no space.
		assertEquals(asList("Added: 3 Blocks To Test for from the Block: minecraft:dirt (Testing against: 11Blocks)"), run("/pritaVik testBlock minecraft:dirt 0 up 1"));
		List<String> expected = new ArrayList<String>();
		for(int meta = 0; meta < 3; meta++) {
			String dirt = "Block=minecraft:dirt, Meta="+meta;
			// Each entry takes 12 ticks at delay 1: one to place it, then one for each of the 11
			// partners.
			tick(1);
			assertEquals(dirt, blockAt(2, 0, 0));
			expected.add("Placing ["+dirt+"]");
			for(int i = 0; i < 11; i++) {
				tick(1);
				//the entry's last step clears both spots at once
				if(i < 10)
					assertEquals(STACKS.get(i), blockAt(2, 0, 1));
				expected.add("Testing ["+dirt+"] with ["+STACKS.get(i)+"]Placeing Result[SUCCESS]");
			}
			assertEquals("air", blockAt(2, 0, 0));
			assertEquals("air", blockAt(2, 0, 1));
		}
		expected.add("Test done!");
		assertEquals(expected, log());
	}
	
	@Test
	public void testModTakesTildePositionsAndStepsByItsDelay() throws Exception {
		// Tilde positions are relative to the sender at the origin: ~3 64 ~ gives (3,64,0) and ~3
		// 64 ~1 gives (3,64,1).
		assertEquals(asList("Added: 11 Blocks To Test for from the Mod: minecraft (Testing against: 11Blocks)"), run("/pritaVik testMod minecraft 0 north 2 ~3 64 ~ ~3 64 ~1"));
		tick(1);
		assertEquals("air", blockAt(3, 64, 0));
		// After 4 ticks at delay 2, the first entry and its first partner, both stone meta 0,
		// stand side by side.
		tick(3);
		assertEquals(STACKS.get(0), blockAt(3, 64, 0));
		assertEquals(STACKS.get(0), blockAt(3, 64, 1));
		// 11 entries × 12 steps × 2 ticks is 264 ticks, less the 4 already run.
		tick(11 * 12 * 2 - 4);
		List<String> log = log();
		// 11 placing lines, 121 test lines and "Test done!".
		assertEquals(11 + 11 * 11 + 1, log.size());
		assertEquals("Testing [Block=minecraft:dirt, Meta=2] with [Block=minecraft:dirt, Meta=2]Placeing Result[SUCCESS]", log.get(log.size() - 2));
		assertEquals("Test done!", log.get(log.size() - 1));
		// An unknown mod queues nothing and is not an error.
		assertEquals(asList("Added: 0 Blocks To Test for from the Mod: nomod (Testing against: 11Blocks)"), run("/pritaVik testMod nomod 0 up 1"));
	}
	
	@Test
	public void testLinePlacesEveryDelayTicksAndShiftsAtUnloadedChunks() throws Exception {
		assertEquals(asList("Added: 11 Blocks to place in a line for the Entry [All]"), run("/pritaVik testLine All 0 up 2 east 25 64 0"));
		tick(1);
		assertEquals("air", blockAt(25, 64, 0));
		// 22 ticks cover 11 placements at a delay of 2.
		tick(21);
		List<String> expected = new ArrayList<String>();
		for(int i = 0; i < 11; i++) {
			//x 25 to 31 on z 0, then back to x 25 two blocks south
			BlockPos pos = i < 7 ? new BlockPos(25 + i, 64, 0) : new BlockPos(18 + i, 64, 2);
			assertEquals(STACKS.get(i), blockAt(pos.func_177958_n(), 64, pos.func_177952_p()));
			expected.add("Line Placing ["+STACKS.get(i)+"] at ["+pos+"] Place Result[SUCCESS]");
		}
		expected.add("Test done!");
		assertEquals(expected, log());
	}
	
	@Test
	public void stopClearsTheQueueAndClosesTheLog() throws Exception {
		assertEquals(asList("Added: 11 Blocks To Test for from the Block: All (Testing against: 11Blocks)"), run("/pritaVik testBlock All 0 up 1 10 0 0 10 0 1"));
		tick(2);
		assertEquals(asList("Stopped testing"), run("/pritaVik stop"));
		// Nothing more is placed after stop, and the placed partner is not cleared.
		tick(5);
		assertEquals(STACKS.get(0), blockAt(10, 0, 1));
		// The log stops after the first pair, without "Test done!".
		assertEquals(asList("Placing ["+STACKS.get(0)+"]", "Testing ["+STACKS.get(0)+"] with ["+STACKS.get(0)+"]Placeing Result[SUCCESS]"), log());
		assertNull(PritaVik.INSTANCE.writer);
	}
	
	@Test
	public void wrongInputIsAnsweredAndNothingIsQueued() {
		assertEquals(asList("First 5 arguments have to be defined. Use /pritaVik help to find out what it is"), run("/pritaVik testBlock minecraft:dirt 0 up"));
		assertEquals(asList("First 6 arguments have to be defined. Use /pritaVik help to find out what it is"), run("/pritaVik testLine All 0 up 1"));
		// Only dimensions 0, -1 and 1 exist here.
		assertEquals(asList("Dimension Invalid"), run("/pritaVik testBlock minecraft:dirt 7 up 1"));
		assertEquals(asList("Facing Invalid"), run("/pritaVik testMod minecraft 0 sideways 1"));
		assertEquals(asList("Only Horizontal Movement allowed"), run("/pritaVik testLine All 0 up 1 up"));
		// A non-number delay gets the generic error rather than a usage message.
		assertEquals(asList("An unknown error occurred while attempting to perform this command"), run("/pritaVik testLine All 0 up soon east"));
		tick(1);
		assertTrue(PritaVik.INSTANCE.queue.isEmpty() && PritaVik.INSTANCE.lineQueue.isEmpty());
	}
	
	@Test
	public void tabCompletesEachArgument() {
		assertEquals(asList("testMod", "testBlock", "testLine"), complete("test"));
		assertEquals(asList("minecraft"), complete("testMod m"));
		assertEquals(asList("minecraft:dirt"), complete("testBlock minecraft:d"));
		assertEquals(asList("All", "minecraft:stone", "minecraft:grass", "minecraft:dirt", "minecraft"), complete("testLine "));
		// Dimensions come in the order DimensionManager lists them.
		assertEquals(asList("0", "-1", "1"), complete("testBlock All "));
		assertEquals(asList("down", "up", "north", "south", "west", "east"), complete("testMod minecraft 0 "));
		assertEquals(asList("north", "south", "west", "east"), complete("testLine All 0 up 1 "));
	}
	
	private List<String> complete(String line) {
		// The -1 limit keeps a trailing empty argument, so "testLine " ends with "", which every
		// word matches.
		return server.commands.get("pritaVik").func_184883_a(server, server, line.split(" ", -1), BlockPos.field_177992_a);
	}
}
