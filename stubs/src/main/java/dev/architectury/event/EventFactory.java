package dev.architectury.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Architectury's EventFactory. The invoker calls every listener in registration order
 * and stops at the first result that interrupts (EventResult/CompoundEventResult); void listeners
 * are all called. With no interrupting listener the result is pass.
 */
public class EventFactory {
    @SafeVarargs
    public static <T> Event<T> createEventResult(T... typeGetter) {
        return of(typeGetter.getClass().getComponentType());
    }

    @SafeVarargs
    public static <T> Event<T> createCompoundEventResult(T... typeGetter) {
        return of(typeGetter.getClass().getComponentType());
    }

    /**
     * Unlike Architectury's loop event, which calls every listener and returns null, this shares
     * the result logic: an interrupting EventResult stops it early, and an EventResult method
     * returns pass.
     */
    @SafeVarargs
    public static <T> Event<T> createLoop(T... typeGetter) {
        return of(typeGetter.getClass().getComponentType());
    }

    @SuppressWarnings("unchecked")
    private static <T> Event<T> of(Class<?> type) {
        List<T> listeners = new CopyOnWriteArrayList<>();
        T invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return switch (method.getName()) {
                    case "equals" -> proxy == args[0];
                    case "hashCode" -> System.identityHashCode(proxy);
                    default -> "EventInvoker[" + type.getName() + "]";
                };
            }
            for (T listener : listeners) {
                Object result = call(method, listener, args);
                if (result instanceof EventResult r && r.interruptsFurtherEvaluation()) return r;
                if (result instanceof CompoundEventResult<?> r && r.interruptsFurtherEvaluation()) return r;
            }
            if (method.getReturnType() == EventResult.class) return EventResult.pass();
            if (method.getReturnType() == CompoundEventResult.class) return CompoundEventResult.pass();
            return null;
        });
        // Unlike Architectury's Event, this one cannot unregister, check or clear listeners.
        return new Event<>() {
            @Override
            public T invoker() {
                return invoker;
            }

            @Override
            public void register(T listener) {
                listeners.add(listener);
            }
        };
    }

    private static Object call(Method method, Object listener, Object[] args) throws Throwable {
        try {
            method.setAccessible(true);
            return method.invoke(listener, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
