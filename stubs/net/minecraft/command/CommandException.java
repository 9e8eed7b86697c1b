// Stand-in for Minecraft's CommandException: a command's failure, whose message goes back to the sender.
package net.minecraft.command;

public class CommandException extends Exception {
	
	public CommandException(String message) {
		super(message);
	}
}
