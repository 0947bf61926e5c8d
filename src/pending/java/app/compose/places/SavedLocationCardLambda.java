/*
 * Restarts `SavedLocationCard` with every argument captured at construction; there is a single
 * path and no variant switch. The three colours are held as raw long values and forwarded
 * unchanged. The changed mask gets its low bit set and the default mask is passed as is.
 */
package app.compose.places;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.local.place.SavedLocationSummary;
import com.prinelio.core.ui.places.PlaceComposablesKt;
import com.prinelio.core.ui.widget.SavedItemDeleteButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavedLocationCardLambda implements Function2 {
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final SavedLocationSummary summary;
    public final Function0 onDelete;
    public final SavedItemDeleteButton deleteButton;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Only stores its arguments; none are checked, so a null reaches `SavedLocationCard` unchanged
     * when `invoke` runs.
     */
    public SavedLocationCardLambda(Modifier modifier, long backgroundColor, long contentColor, long borderColor, SavedLocationSummary summary, Function0 onDelete, SavedItemDeleteButton deleteButton, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.summary = summary;
        this.onDelete = onDelete;
        this.deleteButton = deleteButton;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments are forwarded in the constructor's own order, with the composer inserted
        // before the two masks.
        PlaceComposablesKt.SavedLocationCard(this.modifier, this.backgroundColor, this.contentColor, this.borderColor, this.summary, this.onDelete, this.deleteButton, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
