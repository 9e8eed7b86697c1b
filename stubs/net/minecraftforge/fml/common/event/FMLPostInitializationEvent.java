// Stand-in for Forge's FMLPostInitializationEvent: the loading step after every block and item is registered.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
