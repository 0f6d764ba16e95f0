// Stand-in for Forge's EventBus: the IEventBus behind the mod bus and MinecraftForge.EVENT_BUS.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private interface Listener {
        void deliver(Event event);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<>());

    @Override
    public void register(Object target) {
        if (!registered.add(target)) {
            return;
        }
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        Object receiver = isClass ? null : target;
        for (Method method : type.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) {
                continue;
            }
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but requires "
                        + params.length + " arguments. Event handler methods must require a single argument of an Event type.");
            }
            method.setAccessible(true);
            Class<?> eventType = params[0];
            listeners.add(event -> {
                if (eventType.isInstance(event)) {
                    invoke(method, receiver, event);
                }
            });
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        Consumer<Event> listener = (Consumer<Event>) consumer;
        Class<?> declared = declaredEventType(consumer);
        if (declared != null) {
            listeners.add(event -> {
                if (declared.isInstance(event)) {
                    listener.accept(event);
                }
            });
            return;
        }
        // A lambda or method reference hides its parameter type: the first event of each class is tried,
        // and a cast failure at the lambda's entry means the listener does not take that class.
        Map<Class<?>, Boolean> takes = new HashMap<>();
        listeners.add(event -> {
            Boolean ok = takes.get(event.getClass());
            if (ok == null) {
                takes.put(event.getClass(), tryAccept(listener, event));
            } else if (ok) {
                listener.accept(event);
            }
        });
    }

    /**
     * Delivery stops at the first cancellation and follows registration order; Forge's bus still
     * hands a canceled event to listeners registered to receive canceled events and orders
     * listeners by priority.
     */
    @Override
    public boolean post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (event.isCanceled()) {
                break;
            }
            listener.deliver(event);
        }
        return event.isCanceled();
    }

    /** The Event parameter of a named Consumer class's accept method, or null (lambdas only have accept(Object)). */
    private static Class<?> declaredEventType(Consumer<?> consumer) {
        for (Method method : consumer.getClass().getMethods()) {
            if (method.getName().equals("accept") && !method.isBridge() && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                return method.getParameterTypes()[0];
            }
        }
        return null;
    }

    private static boolean tryAccept(Consumer<Event> listener, Event event) {
        try {
            listener.accept(event);
            return true;
        } catch (ClassCastException e) {
            if (failedAtEntry(e)) {
                return false;
            }
            throw e;
        }
    }

    /** True when the cast failed in the lambda's own accept, called right here, not inside the listener's body. */
    private static boolean failedAtEntry(ClassCastException e) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (frame.getClassName().contains("$$Lambda")) {
                continue;
            }
            return frame.getClassName().equals(EventBus.class.getName()) && frame.getMethodName().equals("tryAccept");
        }
        return false;
    }

    private static void invoke(Method method, Object receiver, Event event) {
        try {
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException re) {
                throw re;
            }
            if (cause instanceof Error err) {
                throw err;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
