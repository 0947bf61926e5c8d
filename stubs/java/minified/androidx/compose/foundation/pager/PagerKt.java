// Bridge: HorizontalPager as the project's explicit-composer code calls it (R8 reordered and dropped arguments),
// handing on to androidx.compose.foundation.pager.PagerKt.HorizontalPager-oI3XNZo.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.foundation.pager;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class PagerKt {
    private PagerKt() {
    }

    private static final MethodHandle MH_HORIZONTAL_PAGER = mh(androidx.compose.foundation.pager.PagerKt.class, "HorizontalPager-oI3XNZo", MethodType.methodType(void.class, androidx.compose.foundation.pager.PagerState.class, androidx.compose.ui.Modifier.class, androidx.compose.foundation.layout.PaddingValues.class, androidx.compose.foundation.pager.PageSize.class, int.class, float.class, androidx.compose.ui.Alignment.Vertical.class, androidx.compose.foundation.gestures.TargetedFlingBehavior.class, boolean.class, boolean.class, kotlin.jvm.functions.Function1.class, androidx.compose.ui.input.nestedscroll.NestedScrollConnection.class, androidx.compose.foundation.gestures.snapping.SnapPosition.class, kotlin.jvm.functions.Function4.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class), true);

    /**
     * HorizontalPager(state = p13, modifier = p3, contentPadding = p4, pageSize = p5, pageSpacing = p0,
     * verticalAlignment = p6, flingBehavior = p9, reverseLayout = p14, key = p11,
     * pageNestedScrollConnection = p10, snapPosition = p12, pageContent = p8) with $changed = p1 and
     * $default = p2; R8 dropped beyondViewportPageCount, userScrollEnabled and $changed1 (defaulted).
     */
    public static void HorizontalPager(float p0, int p1, int p2, androidx.compose.ui.Modifier p3, androidx.compose.foundation.layout.PaddingValues p4, androidx.compose.foundation.pager.PageSize p5, androidx.compose.ui.Alignment.Vertical p6, androidx.compose.runtime.Composer p7, kotlin.jvm.functions.Function4 p8, androidx.compose.foundation.gestures.TargetedFlingBehavior p9, androidx.compose.ui.input.nestedscroll.NestedScrollConnection p10, kotlin.jvm.functions.Function1 p11, androidx.compose.foundation.gestures.snapping.SnapPosition p12, androidx.compose.foundation.pager.PagerState p13, boolean p14) {
        try {
            // Mask bits 16 and 256 default beyondViewportPageCount and userScrollEnabled, whatever
            // is passed; $changed1 is always 0.
            MH_HORIZONTAL_PAGER.invokeExact(p13, p3, p4, p5, 0, p0, p6, p9, true, p14, p11, p10, p12, p8, p7, p1, 0, (int) (p2 | 272));
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    private static MethodHandle mh(Class<?> owner, String name, MethodType type, boolean isStatic) {
        try {
            return isStatic ? MethodHandles.lookup().findStatic(owner, name, type)
                    : MethodHandles.lookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("bridge target missing: " + owner.getName() + "." + name + type, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
