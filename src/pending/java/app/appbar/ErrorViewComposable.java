/*
 * Re-invokes one of three composables that show a Modifier and a string: kind 0 calls
 * ProviderSectionTitle, 1 calls BookingSectionTitle, and 2 or any other value calls ErrorMessage.
 * All three take the updated changed flags and the Composer before the modifier and text.
 */
package app.appbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.care.booking.PriviBexPaneKt;
import com.prinelio.core.ui.providers.detail.ProviderDetailPaneKt;
import com.prinelio.core.ui.widget.error.ErrorViewsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorViewComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final int changedBits;

    /**
     * This constructor always selects ErrorMessage. It takes the string before the Modifier, the
     * reverse of the other constructor.
     */
    public ErrorViewComposable(String str, Modifier modifier, int i) {
        this.kind = 2;
        this.text = str;
        this.modifier = modifier;
        this.changedBits = i;
    }

    /**
     * Here the kind is supplied last, so this form can pick any of the three targets.
     */
    public ErrorViewComposable(Modifier modifier, String str, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
        this.text = str;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                // Bit 0 is set on the stored flags before updateChangedFlags, so 8 becomes 9.
                ProviderDetailPaneKt.ProviderSectionTitle(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            case 1: {
                PriviBexPaneKt.BookingSectionTitle(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                String text = this.text;
                ErrorViewsKt.ErrorMessage(updatedChangedBits, composer, this.modifier, text);
                return Unit.INSTANCE;
            }
        }
    }
}
