// Stand-in for Minecraft's ICommandSender: who runs a command, and gets its answers.
package net.minecraft.command;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

public interface ICommandSender {
	
	void func_145747_a(TextComponentString message);
	
	BlockPos func_180425_c();
}
