// Bridge: the R8-shortened names the project's code calls on com.google.androidbrowserhelper.trusted.TwaLauncher, handing on to it.
// The real member is private to the library class; it is reached through its JVM method.
package minified.com.google.androidbrowserhelper.trusted;

import java.lang.reflect.Method;

public final class TwaLauncher {
    private TwaLauncher() {
    }

    /** launchWhenSplashScreenReady(builder, completionCallback): launches the TWA once the splash screen is ready. */
    public static void b(com.google.androidbrowserhelper.trusted.TwaLauncher p0,
            androidx.browser.trusted.TrustedWebActivityIntentBuilder p1, Runnable p2) {
        try {
            Method m = com.google.androidbrowserhelper.trusted.TwaLauncher.class.getDeclaredMethod(
                    "launchWhenSplashScreenReady", androidx.browser.trusted.TrustedWebActivityIntentBuilder.class, Runnable.class);
            m.setAccessible(true);
            m.invoke(p0, p1, p2);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
