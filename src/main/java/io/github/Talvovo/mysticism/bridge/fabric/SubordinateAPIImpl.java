/*
 * Calls tame on Tensura subordinates and reads their ordered-to-sit state by finding matching
 * methods or fields through reflection at runtime. tame searches afresh on every call: it walks
 * the runtime class, its direct interfaces and its superclass, and tries each candidate name with
 * each parameter shape until one invocation succeeds. isOrderedToSit builds a BoolAccessor once
 * per runtime class, caches it in a ConcurrentHashMap and reuses it. When lookup or invocation
 * fails, the result is false, and the shared warnedOnce flag limits the stderr warnings.
 */
package io.github.Talvovo.mysticism.bridge.fabric;

import io.github.manasmods.tensura.entity.template.subclass.ISubordinate;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;

/** Fabric-side helpers for ISubordinate using reflection. */
public final class SubordinateAPIImpl {

    /**
     * Calls ISubordinate#tame by discovering a suitable method via reflection.
     * Does not require Mixin or extra aliases.
     */
    public static void tame(ISubordinate subordinate, class_1657 owner) {
        // Prefer calling on the concrete runtime class, then up the chain (interfaces included).
        List<Class<?>> owners = new ArrayList<>();
        // The runtime class goes first, so a method that class declares or publicly inherits wins
        // over the same name on an interface or the superclass.
        owners.add(subordinate.getClass());
        owners.addAll(List.of(subordinate.getClass().getInterfaces()));
        // getSuperclass can return null, and callFirstFound skips null owners. Only direct
        // interfaces are listed, but getMethod on the runtime class already sees inherited public
        // methods.
        owners.add(subordinate.getClass().getSuperclass());

        // This throws RuntimeException either when the tame that was found throws or when no
        // candidate could be invoked.
        Reflective.callFirstFound(owners, subordinate, owner);
    }

    public static boolean isOrderedToSit(ISubordinate subordinate) {
        // computeIfAbsent resolves the accessor once per runtime class, and later calls for that
        // class reuse it. This includes the constant-false fallback, so a class that failed to
        // resolve is never searched again.
        return Reflective.IS_SIT_CACHE
                .computeIfAbsent(subordinate.getClass(), Reflective::buildIsSitAccessor)
                .get(subordinate);
    }

    // ---------- internals (reflection discovery) ----------

    private static final class Reflective {

        // ===== tame(...) =====

        static void callFirstFound(
                List<Class<?>> owners,
                ISubordinate instance,
                class_1657 player
        ) {
            // Candidate method names, tried in order.
            String[] names = new String[] { "tame", "method_6170", "m_tame" };

            // Parameter shapes we’ll try for each owner+name
            Class<?>[][] paramSets = new Class<?>[][] {
                    { class_1657.class },
                    tryClass("net.minecraft.server.level.ServerPlayer") == null
                            ? new Class<?>[]{} // ignore if not available
                            : new Class<?>[]{ tryClass("net.minecraft.server.level.ServerPlayer") }
            };

            // Holds the most recent reflection failure other than tame's own exceptions; it is
            // attached to the final error as suppressed.
            Throwable last = null;

            // The search order is owner, then name, then parameter shape. On the runtime class,
            // tame(class_1657) is tried first, then tame(ServerPlayer), then method_6170 with each
            // shape, all before moving on to the first interface.
            for (Class<?> owner : owners) {
                if (owner == null) continue;
                for (String name : names) {
                    for (Class<?>[] params : paramSets) {
                        try {
                            // The empty array stands for a ServerPlayer class that tryClass could
                            // not load.
                            if (params.length == 0) continue; // skipped tentative param set
                            // getAnyMethod matches parameter types exactly, so a method declared
                            // with ServerPlayer is found only through the second shape.
                            Method m = getAnyMethod(owner, name, params);
                            if (m == null) continue;

                            // setAccessible lets private or protected methods found by
                            // getDeclaredMethod be invoked; if it fails, the Throwable catch below
                            // records the failure.
                            m.setAccessible(true);
                            // If tame itself throws, the error is rethrown and the search stops.
                            // If the player does not fit a ServerPlayer parameter, the error is
                            // caught and the search moves on to the next candidate.
                            m.invoke(instance, player);
                            return; // success
                        } catch (InvocationTargetException e) {
                            // The cause is attached instead of the reflection wrapper, so the log
                            // shows what tame itself threw.
                            throw new RuntimeException("tame(...) failed on " + instance.getClass().getName(), e.getCause());
                        } catch (Throwable t) {
                            // Catches access and argument errors such as IllegalAccessException or
                            // IllegalArgumentException. Only the latest is kept; earlier ones are
                            // lost.
                            last = t; // remember the last failure to surface later
                        }
                    }
                }
            }

            // If we got here, no suitable method success
            RuntimeException ex = new RuntimeException(
                    "Failed to locate a suitable tame(...) method on " + instance.getClass().getName() +
                            ". Check the Tensura Fabric API signature/owner."
            );
            // last stays null when no candidate method existed at all, because getAnyMethod
            // returns null instead of throwing.
            if (last != null) ex.addSuppressed(last);
            throw ex;
        }

        // ===== isOrderedToSit() =====

        static final Map<Class<?>, BoolAccessor> IS_SIT_CACHE = new ConcurrentHashMap<>();
        /**
         * Shared by buildIsSitAccessor and softFailFalse, so once either path has warned, neither
         * prints again.
         */
        private static volatile boolean warnedOnce = false;

        /**
         * This is the result of the one-time lookup; each call reads the flag from the subordinate
         * it is given.
         */
        interface BoolAccessor {
            boolean get(ISubordinate subordinate);
        }

        static BoolAccessor buildIsSitAccessor(Class<?> cls) {
            List<Class<?>> owners = new ArrayList<>();
            owners.add(cls);
            owners.addAll(Arrays.asList(cls.getInterfaces()));
            // Same owner order as tame: the runtime class, its direct interfaces, then the
            // superclass, which may be null.
            owners.add(cls.getSuperclass());

            // Try common method names first.
            String[] methodNames = new String[] { "isOrderedToSit", "method_24345" };

            // Look for boolean methods with no params on the owner hierarchy
            for (Class<?> owner : owners) {
                if (owner == null) continue;
                for (String name : methodNames) {
                    Method m = getAnyMethod(owner, name);
                    // Both primitive and boxed boolean returns are accepted. A method with one of
                    // these names but another signature is passed over, and the search continues.
                    if (m != null && m.getParameterCount() == 0 &&
                            (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class)) {
                        m.setAccessible(true);
                        return sub -> {
                            try {
                                // A null Boolean result throws on unboxing, and the catch below
                                // turns that into false.
                                return (boolean) (m.getReturnType() == Boolean.class ? (Boolean) m.invoke(sub) : m.invoke(sub));
                            } catch (Throwable t) {
                                return softFailFalse(sub, t);
                            }
                        };
                    }
                }
            }

            // Try common field names (absence default false, presence/truthiness => true)
            String[] fieldNames = new String[] { "orderedToSit", "isOrderedToSit", "sitting", "isSitting", "orderedSit" };
            // Fields are searched only after every owner has failed the method search, so a
            // matching method anywhere in the list beats a field on the runtime class.
            for (Class<?> owner : owners) {
                if (owner == null) continue;
                for (String fname : fieldNames) {
                    Field f = getAnyField(owner, fname);
                    if (f != null && (f.getType() == boolean.class || f.getType() == Boolean.class)) {
                        f.setAccessible(true);
                        return sub -> {
                            try {
                                // A null Boolean field reads as false; a primitive field is read
                                // directly with getBoolean.
                                return f.getType() == Boolean.class ? Boolean.TRUE.equals(f.get(sub)) : f.getBoolean(sub);
                            } catch (Throwable t) {
                                return softFailFalse(sub, t);
                            }
                        };
                    }
                }
            }

            // Last resort: default to false
            if (!warnedOnce) {
                warnedOnce = true;
                System.err.println("[Mysticism/SubordinateAPIImpl] Could not resolve isOrderedToSit for " +
                        cls.getName() + ". Defaulting to false.");
            }
            // Because this accessor is cached, every subordinate of this class reports false from
            // now on.
            return sub -> false;
        }

        /**
         * Only the first failure is logged, but every call still returns false after the warning
         * has been used up.
         */
        private static boolean softFailFalse(ISubordinate sub, Throwable t) {
            if (!warnedOnce) {
                warnedOnce = true;
                System.err.println("[Mysticism/SubordinateAPIImpl] Failed invoking isOrderedToSit on " +
                        sub.getClass().getName() + " → defaulting to false. Cause: " + t);
            }
            return false;
        }

        // ===== helpers =====

        private static Method getAnyMethod(Class<?> owner, String name, Class<?>... params) {
            try {
                // getMethod finds public methods, inherited ones included. getDeclaredMethod then
                // covers non-public methods declared on owner itself, but not inherited non-public
                // ones.
                return owner.getMethod(name, params);
            } catch (NoSuchMethodException ignored) {
                try {
                    return owner.getDeclaredMethod(name, params);
                } catch (NoSuchMethodException ignored2) {
                    return null;
                }
            }
        }

        private static Field getAnyField(Class<?> owner, String name) {
            try {
                // Public fields, inherited ones included, are tried first, then any field declared
                // directly on owner. A non-public superclass field is found only when that
                // superclass is itself in the owner list.
                return owner.getField(name);
            } catch (NoSuchFieldException ignored) {
                try {
                    return owner.getDeclaredField(name);
                } catch (NoSuchFieldException ignored2) {
                    return null;
                }
            }
        }

        private static Class<?> tryClass(String fqcn) {
            try {
                // initialize is false, so loading the class for the parameter shape does not run
                // its static initializers. Any failure, linkage errors included, yields null.
                return Class.forName(fqcn, false, Reflective.class.getClassLoader());
            } catch (Throwable ignored) {
                return null;
            }
        }
    }
}
