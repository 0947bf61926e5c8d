// Stand-in for the support-library boundary interfaces bundled in androidx.webkit:webkit, which the registry
// does not serve: only the members the app calls.
package org.chromium.support_lib_boundary.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/** Wraps the WebView APK's invocation handlers in the boundary interfaces. */
public final class BoundaryInterfaceReflectionUtil {
    private BoundaryInterfaceReflectionUtil() {
    }

    /** The handler as an instance of the interface (null for a null handler). */
    public static <T> T a(Class<T> clazz, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return clazz.cast(Proxy.newProxyInstance(BoundaryInterfaceReflectionUtil.class.getClassLoader(),
                new Class<?>[] {clazz}, invocationHandler));
    }
}
