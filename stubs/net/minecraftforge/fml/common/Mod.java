// Stand-in for Forge's Mod annotation, which marks a mod's class, and EventHandler, which marks its loading steps.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
	
	String modid();
	
	String name();
	
	String acceptableRemoteVersions();
	
	String acceptedMinecraftVersions();
	
	@Retention(RetentionPolicy.RUNTIME)
	public @interface EventHandler {
	}
}
