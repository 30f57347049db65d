// Stand-in for Forge's event bus: it keeps @SubscribeEvent methods and calls each one whose
// parameter type a posted event is an instance of.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private record Listener(Object target, Method method, Class<?> eventType) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    /** An object brings its instance handlers; a Class brings its static ones. */
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                listeners.add(new Listener(statics ? null : target, method, method.getParameterTypes()[0]));
            }
        }
    }

    /** Returns whether the event was cancelled. */
    public boolean post(Event event) {
        for (Listener listener : listeners) {
            if (listener.eventType.isInstance(event)) {
                try {
                    listener.method.invoke(listener.target, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
