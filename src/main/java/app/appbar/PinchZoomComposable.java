/*
 * Re-invokes one of two composables that take a Modifier and two strings: kind 0 calls
 * LabelValueRow and any other kind calls ZoomableImage, each receiving title then subtitle. The
 * Composer comes from the first invoke argument; the second must be an Integer but is otherwise
 * ignored.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.providers.detail.ProviderDetailPaneKt;
import com.prinelio.core.ui.widget.PinchToZoomKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinchZoomComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final int changedBits;

    /**
     * Argument order is modifier, title, subtitle, changed flags, then kind.
     */
    public PinchZoomComposable(Modifier modifier, String str, String str2, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // The changed flags get bit 0 set before updateChangedFlags, so 4 becomes 5. The
                // final argument to both targets is a constant 0.
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                String title = this.title;
                String subtitle = this.subtitle;
                ProviderDetailPaneKt.LabelValueRow(this.modifier, title, subtitle, composer, updatedChangedBits, 0);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                String title = this.title;
                String subtitle = this.subtitle;
                PinchToZoomKt.ZoomableImage(this.modifier, title, subtitle, composer, updatedChangedBits, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
