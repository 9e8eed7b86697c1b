// Stand-in for Forge's EventBus: calls the @SubscribeEvent methods of the registered objects that take the posted event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	
	private final List<Object> listeners = new ArrayList<Object>();
	
	public void register(Object listener) {
		this.listeners.add(listener);
	}
	
	/** Tells whether the event was cancelled. */
	public boolean post(Event event) {
		for(Object listener : this.listeners)
			call(listener, SubscribeEvent.class, event);
		return event.isCanceled();
	}
	
	/** Calls the target's methods that carry the marker and whose parameter accepts the event. */
	public static void call(Object target, Class<? extends Annotation> marker, Object event) {
		for(Method method : target.getClass().getMethods()) {
			if(method.isAnnotationPresent(marker) && method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(target, event);
				}catch(ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}
}
