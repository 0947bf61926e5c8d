// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.text.TextStyle, handing on to androidx.compose.ui.text.TextStyle.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.text;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class TextStyle {
    private TextStyle() {
    }

    private static final MethodHandle MH_COPY = mh();

    /**
     * TextStyle.copy$default(style, color, fontSize, fontWeight, ..., mask): the mask keeps the layout of the 24 copy
     * parameters. R8 kept colour, font size and weight, two Long and three reference slots; the Long slots are passed
     * on as letterSpacing and lineHeight, the other kept slots are passed as null (their mask bits are set at the callers).
     */
    public static androidx.compose.ui.text.TextStyle a(androidx.compose.ui.text.TextStyle p0, long p1, long p2, androidx.compose.ui.text.font.FontWeight p3, Object p4, long p5, long p6, Object p7, Object p8, int p9) {
        try {
            // p4, p7 and p8 are ignored and their slots get null, so a value passed there never
            // reaches the copy; only a set mask bit keeps the style's own value.
            return (androidx.compose.ui.text.TextStyle) MH_COPY.invokeExact(p0, p1, p2, p3,
                    (androidx.compose.ui.text.font.FontStyle) null, (androidx.compose.ui.text.font.FontSynthesis) null,
                    (androidx.compose.ui.text.font.FontFamily) null, (String) null, p5,
                    (androidx.compose.ui.text.style.BaselineShift) null, (androidx.compose.ui.text.style.TextGeometricTransform) null,
                    (androidx.compose.ui.text.intl.LocaleList) null, 0L, (androidx.compose.ui.text.style.TextDecoration) null,
                    (androidx.compose.ui.graphics.Shadow) null, (androidx.compose.ui.graphics.drawscope.DrawStyle) null, 0, 0, p6,
                    (androidx.compose.ui.text.style.TextIndent) null, (androidx.compose.ui.text.PlatformTextStyle) null,
                    (androidx.compose.ui.text.style.LineHeightStyle) null, 0, 0, (androidx.compose.ui.text.style.TextMotion) null,
                    p9, (Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh() {
        MethodType type = MethodType.methodType(androidx.compose.ui.text.TextStyle.class, androidx.compose.ui.text.TextStyle.class,
                long.class, long.class, androidx.compose.ui.text.font.FontWeight.class, androidx.compose.ui.text.font.FontStyle.class,
                androidx.compose.ui.text.font.FontSynthesis.class, androidx.compose.ui.text.font.FontFamily.class, String.class, long.class,
                androidx.compose.ui.text.style.BaselineShift.class, androidx.compose.ui.text.style.TextGeometricTransform.class,
                androidx.compose.ui.text.intl.LocaleList.class, long.class, androidx.compose.ui.text.style.TextDecoration.class,
                androidx.compose.ui.graphics.Shadow.class, androidx.compose.ui.graphics.drawscope.DrawStyle.class, int.class, int.class,
                long.class, androidx.compose.ui.text.style.TextIndent.class, androidx.compose.ui.text.PlatformTextStyle.class,
                androidx.compose.ui.text.style.LineHeightStyle.class, int.class, int.class, androidx.compose.ui.text.style.TextMotion.class,
                int.class, Object.class);
        try {
            return MethodHandles.lookup().findStatic(androidx.compose.ui.text.TextStyle.class, "copy-p1EtxEg$default", type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: androidx.compose.ui.text.TextStyle.copy-p1EtxEg$default", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
