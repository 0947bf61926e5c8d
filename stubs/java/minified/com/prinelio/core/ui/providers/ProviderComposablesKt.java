// Bridge: Java callers of com.prinelio.core.ui.providers.ProviderComposablesKt whose members take Color (value-class)
// parameters and so compile to names Java can't write (ProvidersSection-9iESs34); each member keeps the caller's shape
// and hands on to the real member.
package minified.com.prinelio.core.ui.providers;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ProviderComposablesKt {
    private ProviderComposablesKt() {
    }

    private static MethodHandle mh;

    private static MethodHandle providersSection() throws ReflectiveOperationException {
        if (mh == null) {
            Class<?> kt = Class.forName("com.prinelio.core.ui.providers.ProviderComposablesKt");
            mh = MethodHandles.publicLookup().findStatic(kt, "ProvidersSection", MethodType.methodType(void.class,
                    androidx.compose.ui.Modifier.class, long.class, long.class, long.class, String.class, java.util.List.class,
                    kotlin.jvm.functions.Function0.class, kotlin.jvm.functions.Function2.class, androidx.compose.runtime.Composer.class,
                    int.class, int.class));
        }
        return mh;
    }

    /** ProviderComposablesKt.ProvidersSection(modifier, containerColor, buttonColor, onButtonColor, title, providers, onBack, onClick, composer, $changed, $default) */
    public static void ProvidersSection(androidx.compose.ui.Modifier p0, long p1, long p2, long p3, String p4, java.util.List p5,
            kotlin.jvm.functions.Function0 p6, kotlin.jvm.functions.Function2 p7, androidx.compose.runtime.Composer p8, int p9, int p10) {
        try {
            providersSection().invokeExact(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
        } catch (Throwable t) {
            // Errors and checked exceptions arrive wrapped in RuntimeException; a direct call
            // throws them unchanged.
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
    }
}
