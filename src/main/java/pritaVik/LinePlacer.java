package pritaVik;

import java.io.BufferedWriter;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * Places the given stacks one after another along a line, one per delay ticks, stepping one block
 * in direction after each placement.
 */
public class LinePlacer {
	
	BlockPos starting;
	EnumFacing direction;
	LinkedList<ItemStack> stuffToPlace = new LinkedList<ItemStack>();
	int dim;
	EnumFacing placerFacing;
	int delay;
	
	//helper
	BlockPos.MutableBlockPos position = new BlockPos.MutableBlockPos();
	/**
	 * Steps taken since the current row began; used to walk back to the row start. Reset to 0
	 * whenever a row ends.
	 */
	int moved = 0;
	int ticker = 0;
	
	/**
	 * The list is copied into this placer's own queue, so later changes to the caller's list do
	 * not affect it.
	 */
	public LinePlacer(BlockPos pos, EnumFacing move, int dim, EnumFacing place , int delay, List<ItemStack> list) {
		this.starting = pos;
		this.position.func_189533_g(pos);
		this.direction = move;
		this.dim = dim;
		this.placerFacing = place;
		this.delay = delay;
		this.stuffToPlace.addAll(list);
	}
	/**
	 * Returns true once every stack has been used. Exceptions reach the caller. With a null writer
	 * nothing is logged.
	 */
	public boolean update(BufferedWriter writer) throws Exception{
		if(this.stuffToPlace.isEmpty()) {
			return true;
		}
		//wait delay ticks between placements
		this.ticker++;
		// With delay 5 the ticker reaches 1..5 and places on the 5th call, so one placement per 5
		// calls. A delay of 0 or 1 places on every call.
		if(this.ticker < this.delay) {
			return false;
		}
		this.ticker = 0;
		//get the world
		WorldServer world = this.getWorld();
		//ensure that a fake player exists
		FakePlayer player = FakePlayerFactory.getMinecraft(world);
		//make sure its in the correct world
		player.func_70029_a(world);
		//set the new position
		player.func_70107_b(this.position.func_177958_n(), this.position.func_177956_o(), this.position.func_177952_p());
		//get position
		BlockPos pos = this.position.func_185334_h();
		//the stack to use
		ItemStack stack = this.stuffToPlace.removeFirst();
		// This log line only gets its newline after the place result, so a throw during placement
		// leaves it unterminated.
		if(writer != null)
			writer.write("Line Placing ["+getName(stack)+"] at ["+pos.toString()+"]");
		//remove current block
		world.func_175698_g(pos);
		//ensure the stack is in the main hand
		player.func_184611_a(EnumHand.MAIN_HAND, stack.func_77946_l());
		// The stack was already removed from the queue, so a placement that throws is not retried
		// and the next call moves on.
		EnumActionResult result = stack.func_77946_l().func_179546_a(player, world, pos, EnumHand.MAIN_HAND, this.placerFacing, 0.5f, 0.5f, 0.5f);
		if(writer != null) {
			writer.write(" Place Result["+result+"]");
			writer.newLine();
		}
		this.position.func_189536_c(this.direction);
		this.moved++;
		//on reaching unloaded chunks, go back to the line start and shift two blocks sideways
		if(!world.func_175667_e(this.position)) {
			this.position.func_189534_c(this.direction.func_176734_d(), this.moved);
			this.moved = 0;
			this.position.func_189534_c(this.direction.func_176746_e(),2);
		}
		return this.stuffToPlace.isEmpty();
	}
	private WorldServer getWorld() {
		// The world is looked up again on every placement from the stored id.
		return FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(dim);
	}

	private String getName(ItemStack stack) {
		return "Block="+stack.func_77973_b().getRegistryName()+", Meta="+stack.func_77960_j();
	}
}
