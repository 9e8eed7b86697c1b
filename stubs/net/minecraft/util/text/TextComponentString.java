// Stand-in for Minecraft's TextComponentString: a chat message.
package net.minecraft.util.text;

public class TextComponentString {
	
	private final String text;
	
	public TextComponentString(String text) {
		this.text = text;
	}
	
	public String getText() {
		return this.text;
	}
}
