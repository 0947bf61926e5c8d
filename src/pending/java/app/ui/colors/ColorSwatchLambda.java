/*
 * A composable lambda that draws one color, as a ColorSwatch or a ColorSample depending on
 * variant. It passes on its stored flags rather than the ones it is given.
 */
package app.ui.colors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.util.color.ComposeColorUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorSwatchLambda implements Function2 {

    public final int variant;
    /**
     * Compose colors are packed into a long, so the value is handed on unchanged.
     */
    public final long color;
    public final int changedBits;

    public ColorSwatchLambda(long color, int changedBits, int variant) {
        this.variant = variant;
        this.color = color;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int cb = changedBits;
        long color2 = color;
        int v = variant;
        Composer composer;
        Integer num;
        composer = (Composer) obj;
        num = (Integer) obj2;
        // The number itself is discarded, but a null or non-Integer second argument throws here
        // before any drawing happens.
        num.intValue();
        // Variant 0 gives ColorSwatch; any other value, such as 1 or -1, gives ColorSample.
        switch (v) {
            case 0: {
                // Bit 0 is set first, so a stored 0 becomes 1 before updateChangedFlags runs.
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                ComposeColorUtilKt.ColorSwatch(color2, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(cb | 1);
                ComposeColorUtilKt.ColorSample(color2, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
