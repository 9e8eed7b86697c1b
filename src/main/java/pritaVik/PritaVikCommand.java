/*
 * Registers the "pritaVik" server command, which turns sub-commands into queued jobs on
 * PritaVik.INSTANCE and offers matching tab completion. "stop" clears all work; "testLine" builds
 * one LinePlacer from a block or mod name; "testMod" and "testBlock" build one TestEntry per
 * matching stack, each given a main and an other position. Positions come from parse, which reads
 * optional coordinate triples against the sender's position or falls back to that position plus a
 * fixed offset. Completion mirrors the same argument layout word by word.
 */
package pritaVik;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.DimensionManager;

public class PritaVikCommand extends CommandBase {

	@Override
	public String func_71517_b() {
		return "pritaVik";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "Places Blocks to test if they work together";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// No arguments, or a first word of "help" in any case, falls through to the help text in
		// the else branch.
		if(args.length > 0 && !args[0].equalsIgnoreCase("help")) {
			if(args[0].equalsIgnoreCase("stop")) {
				sender.func_145747_a(new TextComponentString("Stopped testing"));
				PritaVik.INSTANCE.stop();
				return;
			}else if(args.length < 5) {
				sender.func_145747_a(new TextComponentString("First 5 arguments have to be defined. Use /pritaVik help to find out what it is"));
				return;
			}
			if(args[0].equalsIgnoreCase("testLine")) {
				if(args.length < 6) {
					sender.func_145747_a(new TextComponentString("First 6 arguments have to be defined. Use /pritaVik help to find out what it is"));
					return;
				}
				String name = args[1];
				int dimension = Integer.parseInt(args[2]);
				if(!DimensionManager.isDimensionRegistered(dimension)) {
					sender.func_145747_a(new TextComponentString("Dimension Invalid"));
					return;
				}
				// The null check handles a string that names no facing.
				EnumFacing facing = EnumFacing.func_176739_a(args[3]);
				if(facing==null) {
					sender.func_145747_a(new TextComponentString("Placement Facing Invalid"));
					return;
				}
				int delay = Integer.parseInt(args[4]);
				EnumFacing dir = EnumFacing.func_176739_a(args[5]);
				if(dir==null) {
					sender.func_145747_a(new TextComponentString("Movement Facing Invalid"));
					return;
				}
				// The check on dir's axis refuses any movement the message calls non-horizontal,
				// which keeps the line on one level.
				if(dir.func_176740_k().func_176720_b()) {
					sender.func_145747_a(new TextComponentString("Only Horizontal Movement allowed"));
					return;
				}
				// Coordinates for testLine start at index 6 because index 5 holds the direction;
				// the default offset doubles dir's func_82601_c and func_82599_e values, putting
				// the start two blocks from the sender along the movement direction.
				BlockPos mainPos = parse(sender, args, 6, new BlockPos(dir.func_82601_c()*2, 0, dir.func_82599_e()*2));
				// getWorkLoad tries the name both as a block and as a mod, so one testLine command
				// can cover either.
				List<ItemStack> list = PritaVik.INSTANCE.getWorkLoad(name);
				PritaVik.INSTANCE.addTestEntry(new LinePlacer(mainPos, dir, dimension, facing, delay, list));
				sender.func_145747_a(new TextComponentString("Added: "+list.size()+" Blocks to place in a line for the Entry ["+name+"]"));
			}else if(args[0].equalsIgnoreCase("testMod")) {
				String modName = args[1];
				int dimension = Integer.parseInt(args[2]);
				if(!DimensionManager.isDimensionRegistered(dimension)) {
					sender.func_145747_a(new TextComponentString("Dimension Invalid"));
					return;
				}
				EnumFacing facing = EnumFacing.func_176739_a(args[3]);
				if(facing==null) {
					sender.func_145747_a(new TextComponentString("Facing Invalid"));
					return;
				}
				int delay = Integer.parseInt(args[4]);
				// Main coordinates sit at indices 5 to 7 and the other position at 8 to 10; with a
				// sender at (10, 64, 10) and no coordinates given, main is (12, 64, 10) and other
				// is (12, 64, 11).
				BlockPos mainPos = parse(sender, args, 5, new BlockPos(2,0,0));
				BlockPos otherPos = parse(sender, args, 8, new BlockPos(2,0,1));
				int added=0;
				// One TestEntry is queued per stack of the mod; addTestEntry gives each the full
				// allStacks list as its work load, which is the count reported afterwards.
				for(ItemStack entry: PritaVik.INSTANCE.getItems(modName, true)) {
					PritaVik.INSTANCE.addTestEntry(new TestEntry(entry,dimension, facing, delay,mainPos,otherPos));
					added++;
				}
				sender.func_145747_a(new TextComponentString("Added: "+added+" Blocks To Test for from the Mod: "+modName+" (Testing against: "+PritaVik.INSTANCE.allStacks.size()+"Blocks)"));
			}else if(args[0].equalsIgnoreCase("testBlock")) {
				String blockName = args[1];
				int dimension = Integer.parseInt(args[2]);
				if(!DimensionManager.isDimensionRegistered(dimension)) {
					sender.func_145747_a(new TextComponentString("Dimension Invalid"));
					return;
				}
				EnumFacing facing = EnumFacing.func_176739_a(args[3]);
				if(facing==null) {
					sender.func_145747_a(new TextComponentString("Facing Invalid"));
					return;
				}
				int delay = Integer.parseInt(args[4]);
				BlockPos mainPos = parse(sender, args, 5, new BlockPos(2,0,0));
				BlockPos otherPos = parse(sender, args, 8, new BlockPos(2,0,1));
				int added=0;
				// "All" queues one entry per stack of every block; any other name resolves through
				// the lowercased block lookup.
				List<ItemStack> list = blockName.equalsIgnoreCase("All") ? PritaVik.INSTANCE.getAllBlocks() : PritaVik.INSTANCE.getItems(blockName, false);
				for(ItemStack entry: list) {
					PritaVik.INSTANCE.addTestEntry(new TestEntry(entry,dimension, facing, delay,mainPos,otherPos));
					added++;
				}
				sender.func_145747_a(new TextComponentString("Added: "+added+" Blocks To Test for from the Block: "+blockName+" (Testing against: "+PritaVik.INSTANCE.allStacks.size()+"Blocks)"));
			}
		}else {
			sender.func_145747_a(new TextComponentString("Block Masher is a testing tool that allows you to test if blocks can be placed next to each other"));
			sender.func_145747_a(new TextComponentString("4 commands are aviable: help, stop, testMod and testBlock and testLine"));
			sender.func_145747_a(new TextComponentString("help & stop dont need any arguments and do what they say. Give help (which is happening) or stop the processing"));
			sender.func_145747_a(new TextComponentString("testMod & testBlock start the testing and each need at least 4 arguments, which only the first is only different"));
			sender.func_145747_a(new TextComponentString("Argument 1: The Mod/Block that should be tested with. modname or full blockregistry name is required. (example: minecaft:dirt, or 'All' to test every block)"));
			sender.func_145747_a(new TextComponentString("Argument 2: The Dimension which the Blocks Should be tested in."));
			sender.func_145747_a(new TextComponentString("Argument 3: The Facing that should be used when a block is placed. (Valid values: up, down, east, west, north, south)"));
			sender.func_145747_a(new TextComponentString("Argument 4: The Delay between each placement in ticks. Because some blocks may require a couple ticks to initialize"));
			sender.func_145747_a(new TextComponentString("Argument 5 & 6 & 7 (Optional): The Position of the Block that should be tested for. Defaults to the players position + 2 to the X Axis"));
			sender.func_145747_a(new TextComponentString("Arguemnt 8 & 9 & 10 (Optional): The Position of the Blocks that should be testing with Defaults to the Players position + 2 to the X Axis & +1 to the Z Axis"));
			sender.func_145747_a(new TextComponentString("testLine is basically placing the Blocks in a line as long it finds loaded chunks near the sender. Note it will horribly fail its work if you are not standing near its "
					+ " current starting progress point"));
			sender.func_145747_a(new TextComponentString("It has 5 required & 3 option arguments"));
			sender.func_145747_a(new TextComponentString("Argument 1: The Mod/Block that should be used. It will automatically find out if it is a block or mod. Same example as for testmod&testBlock here. All parameter counts too"));
			sender.func_145747_a(new TextComponentString("Argument 2: The Dimension which the Blocks Should be tested in."));
			sender.func_145747_a(new TextComponentString("Argument 3: The Facing that should be used when a block is placed. (Valid values: up, down, east, west, north, south)"));
			sender.func_145747_a(new TextComponentString("Argument 4: The Delay between each placement in ticks. Because some blocks may require a couple ticks to initialize"));
			sender.func_145747_a(new TextComponentString("Argument 5: The Direction it should move in. Horizontal only"));
			sender.func_145747_a(new TextComponentString("Argument 6 & 7 & 8: The Starting position of where it should start placing these blocks. It defaults to the player position +2 in the direction the placement is going to happen"));
		}
	}
	
	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args,
			BlockPos targetPos) {
		// args.length counts the word being typed, so length 1 means the sub-command itself is
		// being completed.
		if(args.length==1) {
			return func_71530_a(args, "help","stop","testMod","testBlock", "testLine");
		}
		if(args.length==2) {
			if(args[0].equalsIgnoreCase("testMod")) {
				return func_175762_a(args, PritaVik.INSTANCE.getItemNames(true));
			}else if(args[0].equalsIgnoreCase("testBlock")) {
				return func_175762_a(args, PritaVik.INSTANCE.getItemNames(false));
			}else if(args[0].equalsIgnoreCase("testLine")){
				// Block names, including "All", come first and mod names follow, matching the two
				// lookups getWorkLoad performs.
				List<String> names = new ArrayList<String>(PritaVik.INSTANCE.getItemNames(false));
				names.addAll(PritaVik.INSTANCE.getItemNames(true));
				return func_175762_a(args, names);
			}
		}else if(args.length==3) {
			if(args[0].equalsIgnoreCase("testMod") || args[0].equalsIgnoreCase("testBlock") || args[0].equalsIgnoreCase("testLine")) {
				return func_175762_a(args, getDims());
			}
		}else if(args.length==4) {
			if(args[0].equalsIgnoreCase("testMod") || args[0].equalsIgnoreCase("testBlock") || args[0].equalsIgnoreCase("testLine")) {
				return func_175762_a(args, getFacings(false));
			}
		}else if(args.length==5) {
			if(args[0].equalsIgnoreCase("testMod") || args[0].equalsIgnoreCase("testBlock") || args[0].equalsIgnoreCase("testLine")) {
				// Suggested tick delays; any integer is accepted by parseInt.
				return func_71530_a(args, "1","2","5","10","20");
			}
		}else if(args.length>=6) {
			// For testMod and testBlock every word from the sixth on is a coordinate, so "~" is
			// offered.
			if(args[0].equalsIgnoreCase("testMod") || args[0].equalsIgnoreCase("testBlock")) {
				return func_71530_a(args, "~");
			}else if(args[0].equalsIgnoreCase("testLine")){
				// testLine's sixth word is the movement direction, so only horizontal facings are
				// offered there; coordinates follow from the seventh word.
				if(args.length<7)
					return func_175762_a(args, getFacings(true));
				return func_71530_a(args, "~");
			}
		}
		return new ArrayList<String>();
	}
	
	private List<String> getDims(){
		List<String> dim = new ArrayList<String>();
		// Dimension ids are offered as strings because completion works on text; the execute path
		// checks them again with isDimensionRegistered.
		for(Integer id : DimensionManager.getIDs()) {
			dim.add(id.toString());
		}
		return dim;
	}
	private List<String> getFacings(boolean horizontal){
		List<String> facings = new ArrayList<String>();
		for(EnumFacing entry : EnumFacing.field_82609_l) {
			// With horizontal false every facing passes; with true only facings whose axis passes
			// func_176722_c are kept.
			if(entry.func_176740_k().func_176722_c() || !horizontal)
				facings.add(entry.func_176610_l());
		}
		return facings;
	}

	/**
	 * Each of the three coordinates at index, index+1 and index+2 is read on its own: if the word
	 * is present it goes through func_175769_b with the sender's coordinate as base and a bound of
	 * plus or minus 30000000, otherwise the value is the sender's coordinate plus the matching
	 * offset component. So supplying only x leaves y and z at their defaults.
	 */
	private BlockPos parse(ICommandSender sender, String[] args, int index, BlockPos offset) throws NumberInvalidException {
		BlockPos senderPos = sender.func_180425_c();
		double x = index < args.length ? func_175769_b(senderPos.func_177958_n(), args[index], -30000000, 30000000, false) : senderPos.func_177958_n()+offset.func_177958_n();
		double y = index+1 < args.length ? func_175769_b(senderPos.func_177956_o(), args[index+1], -30000000, 30000000, false) : senderPos.func_177956_o()+offset.func_177956_o();
		double z = index+2 < args.length ? func_175769_b(senderPos.func_177952_p(), args[index+2], -30000000, 30000000, false) : senderPos.func_177952_p()+offset.func_177952_p();
		return new BlockPos(x, y, z);
	}
}
