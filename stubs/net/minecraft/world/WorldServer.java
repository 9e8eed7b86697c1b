// Stand-in for Minecraft's WorldServer: the blocks set in it by position, its entities, and the loaded 3x3 chunks around spawn.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public class WorldServer {
	
	/** Block and meta, as the stack that placed it; a position that is not here is air. */
	public final Map<BlockPos, ItemStack> blocks = new HashMap<BlockPos, ItemStack>();
	public final List<Entity> entities = new ArrayList<Entity>();
	
	public void func_175698_g(BlockPos pos) {
		this.blocks.remove(pos);
	}
	
	public boolean func_175667_e(BlockPos pos) {
		return isLoaded(pos.func_177958_n()) && isLoaded(pos.func_177952_p());
	}
	
	private boolean isLoaded(int coordinate) {
		return coordinate >= -16 && coordinate <= 31;
	}
	
	public boolean spawnEntity(Entity entity) {
		if(MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity)))
			return false;
		this.entities.add(entity);
		return true;
	}
}
