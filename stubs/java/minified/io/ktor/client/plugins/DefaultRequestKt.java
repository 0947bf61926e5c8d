// Bridge: the R8-shortened names the project's code reads on io.ktor.client.plugins.DefaultRequestKt (a facade Kotlin
// can't name), handing on to it. a is the plugin's private LOGGER, read through its synthetic access$ getter.
package minified.io.ktor.client.plugins;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class DefaultRequestKt {
    private DefaultRequestKt() {
    }

    /** DefaultRequestKt.LOGGER */
    public static final org.slf4j.Logger a = logger();

    private static org.slf4j.Logger logger() {
        try {
            return (org.slf4j.Logger) MethodHandles.lookup().findStatic(io.ktor.client.plugins.DefaultRequestKt.class, "access$getLOGGER$p", MethodType.methodType(org.slf4j.Logger.class)).invokeExact();
        } catch (Throwable t) {
            throw new LinkageError("access$getLOGGER$p", t);
        }
    }
}
