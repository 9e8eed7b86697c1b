/*
 * Forge mod that, at post-init, groups the stacks of every registered block by block and by
 * registry namespace, then runs queued test jobs one step per server tick. Two FIFO queues hold
 * work: queue holds TestEntry jobs and lineQueue holds LinePlacer jobs, and lineQueue only
 * advances while queue is empty. A job is removed once its update returns true. While an update
 * runs, disableItemSpawn makes onItemSpawn cancel item entities. One shared writer is opened
 * lazily by addTestEntry, passed to every update, and closed and nulled when all work ends or stop
 * is called.
 */
package pritaVik;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

@Mod(modid = "pritavik", name = "Block Masher", acceptableRemoteVersions = "*", acceptedMinecraftVersions = "[1.12.2]")
public class PritaVik {
	
	/**
	 * Assigned only in onPostInit; the command class reaches all state through it.
	 */
	public static PritaVik INSTANCE;
	
	/**
	 * Placed in the parent of the config directory; each new writer opened on it truncates it,
	 * since FileWriter is built without append.
	 */
	File logFile;
	
	/**
	 * Keyed by the func_110624_b value of each block's registry name, in the order onPostInit
	 * first meets them, which is the order tab completion lists them.
	 */
	Map<String,List<ItemStack>> perMod = new LinkedHashMap<String, List<ItemStack>>();
	Map<Block,List<ItemStack>> perBlock = new LinkedHashMap<Block,List<ItemStack>>();
	
	/**
	 * Concatenation of every block's list; addTestEntry(TestEntry) hands this same list to each
	 * entry, and getAllBlocks returns it uncopied.
	 */
	List<ItemStack> allStacks = new ArrayList<ItemStack>();
	LinkedList<TestEntry> queue = new LinkedList<TestEntry>();
	LinkedList<LinePlacer> lineQueue = new LinkedList<LinePlacer>();
	/**
	 * True only while a job's update runs, so drops are cancelled only during that window.
	 */
	boolean disableItemSpawn = false;
	
	/**
	 * Null whenever no work is open; jobs treat a null writer as no logging.
	 */
	BufferedWriter writer;
	
	@Mod.EventHandler
	public void onPreInit(FMLPreInitializationEvent event) {
		logFile = new File(event.getModConfigurationDirectory().getParentFile(),"pritaVik.txt");
		if(!logFile.exists()) {
			try {
				logFile.createNewFile();
			}catch(Exception e) {
				
			}
		}
	}
	
	@Mod.EventHandler
	public void onPostInit(FMLPostInitializationEvent event) {
		INSTANCE = this;
		MinecraftForge.EVENT_BUS.register(this);

		// A block whose item is field_190931_a is skipped; a block with no non-empty stacks still
		// gets an empty perBlock entry and so still appears in tab completion.
		for(Block block : Block.field_149771_c) {
			Item item = Item.func_150898_a(block);
			if(item == Items.field_190931_a)
				continue;
			NonNullList<ItemStack> stackToTest = NonNullList.func_191196_a();
			item.func_150895_a(CreativeTabs.field_78027_g, stackToTest);
			List<ItemStack> list = nonEmpty(stackToTest);
			perBlock.put(block, list);
			// The first block of a namespace creates its list; later blocks of that namespace
			// append to it.
			List<ItemStack> modStacks = perMod.get(block.getRegistryName().func_110624_b());
			if(modStacks==null) {
				modStacks = new ArrayList<ItemStack>();
				perMod.put(block.getRegistryName().func_110624_b(), modStacks);
			}
			modStacks.addAll(list);
			allStacks.addAll(list);
		}	
	}
	
	@Mod.EventHandler
	public void onServerStarting(FMLServerStartingEvent event) {
		event.registerServerCommand(new PritaVikCommand());
	}
	
	@SubscribeEvent
	public void onServerTick(TickEvent.ServerTickEvent event) {
		// Work runs only in the END phase, so each head job advances at most once per tick.
		if(event.phase==TickEvent.Phase.START)
			return;
		
		if(queue.size() > 0) {
			try {
				// Reset both after update and in the catch, so a throwing job never leaves drops
				// blocked.
				disableItemSpawn = true;
				if(queue.getFirst().update(writer))
					queue.removeFirst();
				disableItemSpawn = false;
				if(writer != null) {
					writer.flush();
					// Completion waits for both queues, so pending line jobs keep the writer open.
					if(queue.isEmpty() && lineQueue.isEmpty()) {
						writer.write("Test done!");
						writer.close();
						writer = null;
					}	
				}
			}catch(Exception e) {
				disableItemSpawn = false;
				// With no open writer the exception is dropped silently.
				if(writer==null)
					return;
				try {
					writer.write("Crash found!");
					writer.newLine();
					for (StackTraceElement element : e.getStackTrace()) {
						writer.write(element.toString());
						writer.newLine();
					}
				}catch(Exception e2) {
					e2.printStackTrace();
				}
				
			}

		}else if(lineQueue.size() > 0) {
			try {
				disableItemSpawn = true;
				if(lineQueue.getFirst().update(writer))
					lineQueue.removeFirst();
				disableItemSpawn = false;
				if(writer != null) {
					writer.flush();
					// In this branch queue is already empty, so lineQueue alone decides
					// completion.
					if(lineQueue.isEmpty()) {
						writer.write("Test done!");
						writer.close();
						writer = null;
					}	
				}
			}catch(Exception e) {
				disableItemSpawn = false;
				if(writer==null)
					return;
				try {
					writer.write("Crash found!");
					writer.newLine();
					for (StackTraceElement element : e.getStackTrace()) {
						writer.write(element.toString());
						writer.newLine();
					}
				}catch(Exception e2) {
					e2.printStackTrace();
				}
				
			}
		}
	}
	
	@SubscribeEvent
	public void onItemSpawn(EntityJoinWorldEvent event) {
		if(this.disableItemSpawn && event.getEntity() instanceof EntityItem) {
			event.setCanceled(true);
		}
	}

	public List<ItemStack> getWorkLoad(String name){
		List<ItemStack> list = new ArrayList<ItemStack>();
		// "All" in any case gives a copy of allStacks; otherwise the name is tried both as a block
		// and as a perMod key and both results are appended, so an unmatched name yields an empty
		// list.
		if(name.equalsIgnoreCase("All")) {
			list.addAll(this.allStacks);
		}else {
			list.addAll(perBlock.getOrDefault(Block.func_149684_b(name),new ArrayList<ItemStack>()));
			list.addAll(perMod.getOrDefault(name, new ArrayList<ItemStack>()));
		}
		return list;
	}
	
	/**
	 * Both overloads open the writer lazily; if opening fails the job is still queued and runs
	 * with a null writer.
	 */
	public void addTestEntry(LinePlacer placer) {
		lineQueue.add(placer);
		if(writer==null) {
			try {
				writer = new BufferedWriter(new FileWriter(this.logFile));
			}catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public void addTestEntry(TestEntry entry) {
		entry.setWorkLoad(this.allStacks);
		queue.add(entry);
		if(writer==null) {
			try {
				writer = new BufferedWriter(new FileWriter(this.logFile));
			}catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * The finally block nulls writer even if close throws, so a later addTestEntry opens a fresh
	 * one.
	 */
	public void stop() {
		this.queue.clear();
		this.lineQueue.clear();
		if(writer != null)
			try {
				writer.close();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				writer = null;
			}
	}
	
	@SuppressWarnings("deprecation")
	public List<String> getItemNames(boolean mod){
		if(mod) {
			return new ArrayList<String>(this.perMod.keySet());
		}
		List<String> values = new ArrayList<String>();
		values.add("All");
		for(Block block : this.perBlock.keySet()) {
			values.add(block.getRegistryName().toString());
		}
		return values;
	}
	public List<ItemStack> getAllBlocks(){
		return this.allStacks;
	}
	@SuppressWarnings("deprecation")
	public List<ItemStack> getItems(String name, boolean mod){
		if(mod) {
			return this.perMod.getOrDefault(name.toLowerCase(Locale.ROOT), new ArrayList<ItemStack>());
		}
		return this.perBlock.getOrDefault(Block.func_149684_b(name.toLowerCase(Locale.ROOT)), new ArrayList<ItemStack>());
	}
	/**
	 * Keeps the input order and drops each stack for which func_190926_b is true.
	 */
	private List<ItemStack> nonEmpty(List<ItemStack> list){
		List<ItemStack> stacks = new ArrayList<ItemStack>(list.size());
		for(ItemStack entry : list) {
			if(entry.func_190926_b()) {
				continue;
			}
			stacks.add(entry);
		}
		return stacks;
	}
}
