// Bridge: the R8-shortened names the project's code reads on io.ktor.client.plugins.HttpRequestLifecycleKt (a facade
// Kotlin can't name), handing on to it. a is the plugin's private LOGGER (no accessor exists), read by reflection.
package minified.io.ktor.client.plugins;

import java.lang.reflect.Field;

public final class HttpRequestLifecycleKt {
    private HttpRequestLifecycleKt() {
    }

    /** HttpRequestLifecycleKt.LOGGER */
    public static final org.slf4j.Logger a = logger();

    private static org.slf4j.Logger logger() {
        try {
            Field f = io.ktor.client.plugins.HttpRequestLifecycleKt.class.getDeclaredField("LOGGER");
            f.setAccessible(true);
            return (org.slf4j.Logger) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("HttpRequestLifecycleKt.LOGGER", e);
        }
    }
}
