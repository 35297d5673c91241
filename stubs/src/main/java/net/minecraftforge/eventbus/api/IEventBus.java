// Stand-in of Forge's IEventBus: typed listeners.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    private void add(Class<?> type, Consumer<Event> call) { listeners.add(e -> { if (type.isInstance(e)) call.accept(e); }); }

    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
                m.setAccessible(true);
                add(m.getParameterTypes()[0], e -> {
                    try {
                        m.invoke(target, e);
                    } catch (ReflectiveOperationException x) {
                        throw new RuntimeException(x.getCause());
                    }
                });
            }
        }
    }

    public <T extends Event> void addListener(Consumer<T> listener) { add(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener); }

    public boolean post(Event event) {
        // Listeners run in registration order with no priorities, while Forge's bus orders them by
        // priority.
        for (int i = 0; i < listeners.size() && !event.canceled; i++) listeners.get(i).accept(event);
        return event.canceled;
    }
}
