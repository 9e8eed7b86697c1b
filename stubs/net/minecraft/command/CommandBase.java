// Stand-in for Minecraft's CommandBase: a server command, and the helpers for completing and parsing its arguments.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase {
	
	public abstract String func_71517_b();
	
	public abstract String func_71518_a(ICommandSender sender);
	
	public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;
	
	public abstract List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos);
	
	public static List<String> func_71530_a(String[] args, String... words) {
		return func_175762_a(args, Arrays.asList(words));
	}
	
	/** Those of the words that start with the last argument, ignoring case. */
	public static List<String> func_175762_a(String[] args, Collection<?> words) {
		String last = args[args.length - 1];
		List<String> matching = new ArrayList<String>();
		for(Object word : words) {
			if(word.toString().regionMatches(true, 0, last, 0, last.length()))
				matching.add(word.toString());
		}
		return matching;
	}
	
	/** ~ is base, ~N is base+N, else the number (plus 0.5 when centerBlock and it has no '.'), within min..max. */
	public static double func_175769_b(double base, String input, int min, int max, boolean centerBlock) throws NumberInvalidException {
		boolean relative = input.startsWith("~");
		String number = relative ? input.substring(1) : input;
		double value;
		try {
			value = relative && number.isEmpty() ? 0 : Double.parseDouble(number);
		}catch(NumberFormatException e) {
			throw new NumberInvalidException("Invalid number: " + input);
		}
		if(relative)
			value += base;
		else if(centerBlock && !input.contains("."))
			value += 0.5;
		if(!(value >= min && value <= max))
			throw new NumberInvalidException("The number " + value + " is not within " + min + " to " + max);
		return value;
	}
}
