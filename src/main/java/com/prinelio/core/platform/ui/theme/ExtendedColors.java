package com.prinelio.core.platform.ui.theme;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Java access to the colour roles of {@link ExtendedColorScheme}: its Color properties compile to
 * getters with a value-class suffix ({@code getProviderSearch-0d7_KjU}) that Java can't name.
 * {@code ExtendedColors.get(scheme, "providerSearch")} returns the role's packed colour value.
 */
public final class ExtendedColors {
    private static final ConcurrentHashMap<String, MethodHandle> GETTERS = new ConcurrentHashMap<>();

    private ExtendedColors() {
    }

    public static long get(ExtendedColorScheme scheme, String role) {
        // Handles are cached per role name, so each getter is looked up once. An unknown role
        // throws inside find, computeIfAbsent stores nothing, and the next call tries the lookup
        // again.
        MethodHandle getter = GETTERS.computeIfAbsent(role, ExtendedColors::find);
        try {
            // invokeExact needs the call site to be exactly (ExtendedColorScheme)long, which the
            // parameter type and the long cast give. A null scheme throws here, and the error is
            // wrapped below.
            return (long) getter.invokeExact(scheme);
        } catch (Throwable t) {
            throw new IllegalStateException("ExtendedColorScheme." + role, t);
        }
    }

    private static MethodHandle find(String role) {
        // For example, "providerSearch" becomes "getProviderSearch-0d7_KjU". An empty role throws
        // from charAt before any lookup.
        String name = "get" + Character.toUpperCase(role.charAt(0)) + role.substring(1) + "-0d7_KjU";
        try {
            return MethodHandles.publicLookup().findVirtual(ExtendedColorScheme.class, name, MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ExtendedColorScheme has no colour role " + role, e);
        }
    }
}
