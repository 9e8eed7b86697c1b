// Stand-in for Minecraft's CreativeTabs: only the tab that lists every item.
package net.minecraft.creativetab;

public class CreativeTabs {
	
	public static final CreativeTabs field_78027_g = new CreativeTabs();
}
