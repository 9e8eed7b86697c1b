// Stand-in for Minecraft's ResourceLocation: a lower-cased domain:path name, the domain minecraft when none is given.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation {
	
	private final String domain;
	private final String path;
	
	public ResourceLocation(String name) {
		String[] parts = name.toLowerCase(Locale.ROOT).split(":", 2);
		this.domain = parts.length == 2 ? parts[0] : "minecraft";
		this.path = parts[parts.length - 1];
	}
	
	public String func_110624_b() {
		return this.domain;
	}
	
	@Override
	public String toString() {
		return this.domain + ":" + this.path;
	}
}
