/*
 * Re-invokes one of two composables that take a Modifier, a string and a long: kind 0 calls
 * ProviderBio and any other kind calls ToolbarTitle. The Int argument of invoke is only
 * type-checked. The stored changed flags get bit 0 set and pass through updateChangedFlags first.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.providers.detail.ProviderDetailPaneKt;
import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final long timestamp;
    public final int changedBits;

    /**
     * The kind is the last argument, after the changed flags.
     */
    public ToolbarComposable(Modifier modifier, String str, long j, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.text = str;
        this.timestamp = j;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                String text = this.text;
                long timestamp = this.timestamp;
                ProviderDetailPaneKt.ProviderBio(this.modifier, text, timestamp, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                String text = this.text;
                long timestamp = this.timestamp;
                // ToolbarTitle takes a Modifier.Companion. For any kind other than 0, the stored
                // modifier must therefore be Modifier.Companion, or this cast throws
                // ClassCastException.
                ToolbarKt.ToolbarTitle((Modifier.Companion) this.modifier, text, timestamp, composer, updatedChangedBits);
                return Unit.INSTANCE;
            }
        }
    }
}
