/*
 * Runs the mod's commands on two blocks of another mod, built at class load so they are registered
 * before start() runs post-init. One spawns an item entity when set, the other throws. The world
 * is static and shared across tests, so each command uses its own coordinates.
 */
package pritaVik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

/** Blocks of another mod, registered before post-init: one drops an item when it is set, one crashes. */
public class ModBlocksTest extends ServerTest {
	
	static final Block DROPPER = new Block("other:dropper", 1) {
		@Override
		public void onBlockAdded(WorldServer world, BlockPos pos) {
			world.spawnEntity(new EntityItem(world));
		}
	};
	static final Block CRASHER = new Block("other:crasher", 1) {
		@Override
		public void onBlockAdded(WorldServer world, BlockPos pos) {
			throw new IllegalStateException("broken block");
		}
	};
	
	@BeforeClass
	public static void load() throws Exception {
		start();
	}
	
	@Test
	public void itemDropsAreCancelledOnlyWhileTesting() throws Exception {
		run("/pritaVik testBlock other:dropper 0 up 1");
		tick(15);
		assertTrue(log().contains("Testing [Block=other:dropper, Meta=0] with [Block=other:dropper, Meta=0]Placeing Result[SUCCESS]"));
		// The dropper was placed in each of its tests, yet no entity joined the world.
		assertTrue(world.entities.isEmpty());
		DROPPER.onBlockAdded(world, BlockPos.field_177992_a);
		assertEquals(1, world.entities.size());
		run("/pritaVik testBlock other:crasher 0 up 1 9 0 0 9 0 1");
		tick(1);
		run("/pritaVik stop");
		// A test was running again, and stopping it mid-run must lift the suppression too, so this
		// drop counts.
		DROPPER.onBlockAdded(world, BlockPos.field_177992_a);
		assertEquals(2, world.entities.size());
	}
	
	@Test
	public void aCrashIsLoggedAndTestingGoesOn() throws Exception {
		run("/pritaVik testBlock other:crasher 0 up 1 5 0 0 5 0 1");
		tick(15);
		List<String> log = log();
		// The crash is logged right after the first line; the line that follows names the hook
		// that threw.
		assertEquals("Crash found!", log.get(1));
		assertTrue(log.get(2).contains("onBlockAdded"));
		// Testing went on after the crash: the crasher was still paired with stone.
		assertTrue(log.contains("Testing [Block=other:crasher, Meta=0] with [Block=minecraft:stone, Meta=0]Placeing Result[SUCCESS]"));
		assertEquals("Test done!", log.get(log.size() - 1));
	}
}
