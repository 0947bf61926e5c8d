/*
 * Composable callback that calls a fragment's bottomButton again with the modifier, texts, colors
 * and click handler captured at construction. Each invoke takes the composer from Compose and sets
 * bit 1 on the stored changed flags. It converts them with updateChangedFlags before the call and
 * returns Unit.
 */
package app.ui.saved;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.saved.BaseSavedItemsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedItemsFragmentLambda implements Function2 {
    public final BaseSavedItemsFragment fragment;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    /**
     * Colors are held as raw long values and passed through unchanged.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final Function0 onClick;
    public final int changedBits;

    public SavedItemsFragmentLambda(BaseSavedItemsFragment fragment, Modifier modifier,
                             String title, String subtitle,
                             long backgroundColor, long contentColor,
                             Function0 onClick, int changedBits) {
        this.fragment = fragment;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting the low bit turns stored flags 48 into 49 before conversion. The incoming
        // integer argument does not feed into the flags.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        fragment.bottomButton(modifier, title, subtitle,
                backgroundColor, contentColor, onClick, composer, changedBits);
        return Unit.INSTANCE;
    }
}
