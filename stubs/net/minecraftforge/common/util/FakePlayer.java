// Stand-in for Forge's FakePlayer: a player with no client, holding items in its hands.
package net.minecraftforge.common.util;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.WorldServer;

public class FakePlayer extends Entity {
	
	private final Map<EnumHand, ItemStack> held = new EnumMap<EnumHand, ItemStack>(EnumHand.class);
	
	public FakePlayer(WorldServer world) {
		super(world);
	}
	
	public void func_184611_a(EnumHand hand, ItemStack stack) {
		this.held.put(hand, stack);
	}
	
	public ItemStack getHeldItem(EnumHand hand) {
		return this.held.get(hand);
	}
}
