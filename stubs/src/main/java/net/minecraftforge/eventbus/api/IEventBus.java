// Stand-in of Forge's IEventBus: listeners by event type, called in order; a cancelled event skips the rest.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public interface IEventBus {
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> listener);

    boolean post(Event event);

    static IEventBus create() {
        return new Bus();
    }

    final class Bus implements IEventBus {
        private record Listener(Class<?> type, Consumer<Event> call) {}

        private final List<Listener> listeners = new ArrayList<>();

        @Override
        public void register(Object target) {
            boolean statics = target instanceof Class<?>;
            Class<?> type = statics ? (Class<?>) target : target.getClass();
            for (Method m : type.getDeclaredMethods()) {
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
                    m.setAccessible(true);
                    listeners.add(new Listener(m.getParameterTypes()[0], e -> {
                        try {
                            m.invoke(statics ? null : target, e);
                        } catch (ReflectiveOperationException ex) {
                            throw new RuntimeException(ex.getCause() != null ? ex.getCause() : ex);
                        }
                    }));
                }
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Event> void addListener(Consumer<T> listener) {
            listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), e -> listener.accept((T) e)));
        }

        @Override
        public boolean post(Event event) {
            for (Listener l : List.copyOf(listeners)) {
                if (!event.isCanceled() && l.type.isInstance(event)) l.call.accept(event);
            }
            return event.isCanceled();
        }
    }
}
