// Bridge: the R8-shortened field reads the project's code makes on androidx.compose.material3.tokens.SheetBottomTokens,
// handing on to its getters (value-class names Java can't write).
package minified.androidx.compose.material3.tokens;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class SheetBottomTokens {
    private SheetBottomTokens() {
    }

    /** SheetBottomTokens.DockedModalContainerElevation (the bottom sheet's default elevation) */
    public static final float a = dp("getDockedModalContainerElevation-D9Ej5fM");

    private static float dp(String name) {
        try {
            return (float) MethodHandles.lookup().findVirtual(androidx.compose.material3.tokens.SheetBottomTokens.class, name, MethodType.methodType(float.class))
                    .invokeExact(androidx.compose.material3.tokens.SheetBottomTokens.INSTANCE);
        } catch (Throwable t) {
            throw new LinkageError("bridge target missing: androidx.compose.material3.tokens.SheetBottomTokens." + name, t);
        }
    }
}
