// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.semantics.SemanticsPropertiesKt, handing on to androidx.compose.ui.semantics.SemanticsPropertiesKt.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.semantics;

public final class SemanticsPropertiesKt {
    private SemanticsPropertiesKt() {
    }

    /** SemanticsPropertiesKt.$$delegatedProperties (package-private in the library; read where R8 inlined the semantics property setters) */
    public static final kotlin.reflect.KProperty[] a = geta();
    private static kotlin.reflect.KProperty[] geta() {
        try {
            java.lang.reflect.Field f = androidx.compose.ui.semantics.SemanticsPropertiesKt.class.getDeclaredField("$$delegatedProperties");
            f.setAccessible(true);
            return (kotlin.reflect.KProperty[]) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: SemanticsPropertiesKt.$$delegatedProperties", e);
        }
    }
}
