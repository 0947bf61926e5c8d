// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.tooling.preview.datasource.LoremIpsum_androidKt,
// handing on to androidx.compose.ui.tooling.preview.datasource.LoremIpsum_androidKt (its private word list is read through
// the synthetic accessor, which Java can't name).
package minified.androidx.compose.ui.tooling.preview.datasource;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class LoremIpsum_androidKt {
    private LoremIpsum_androidKt() {
    }

    /** LOREM_IPSUM_SOURCE: the words LoremIpsum cycles through */
    public static final java.util.List a = words();

    private static java.util.List words() {
        try {
            return (java.util.List) MethodHandles.lookup().findStatic(androidx.compose.ui.tooling.preview.datasource.LoremIpsum_androidKt.class,
                    "access$getLOREM_IPSUM_SOURCE$p", MethodType.methodType(java.util.List.class)).invokeExact();
        } catch (Throwable t) {
            throw new LinkageError("bridge target missing: LoremIpsum_androidKt.LOREM_IPSUM_SOURCE", t);
        }
    }
}
