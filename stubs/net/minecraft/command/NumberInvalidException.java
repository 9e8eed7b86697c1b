// Stand-in for Minecraft's NumberInvalidException: an argument that is no number, or out of bounds.
package net.minecraft.command;

public class NumberInvalidException extends CommandException {
	
	public NumberInvalidException(String message) {
		super(message);
	}
}
