/*
 * Captures every argument of one LocationDetailHeader call so the call can run later when a
 * Composer is supplied. invoke() takes its first argument as the Composer and ignores the second.
 * It forwards the stored values unchanged except for the changed mask, then returns Unit.
 */
package app.ui.lambdas3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.model.local.place.LocationDetail;
import com.prinelio.core.ui.places.detail.LocationDetailPanelKt;
import com.prinelio.core.ui.widget.scroll.AnchorSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocationDetailPanelLambda implements Function2 {
    public final Modifier modifier;
    public final float offset;
    public final LocationDetail locationDetail;
    public final Function1 onCallback;
    public final AnchorSheetState anchorState;
    public final Function0 onClose;
    /**
     * Compose changed-bits mask from the original call; invoke() sets bit 0 and passes it through
     * updateChangedFlags before forwarding it.
     */
    public final int changed;
    /**
     * Default-parameter mask, forwarded to LocationDetailHeader exactly as stored.
     */
    public final int defaultChanged;

    public LocationDetailPanelLambda(Modifier modifier, float offset, LocationDetail locationDetail, Function1 onCallback, AnchorSheetState anchorSheetState, Function0 onClose, int changed, int defaultChanged) {
        this.modifier = modifier;
        this.offset = offset;
        this.locationDetail = locationDetail;
        this.onCallback = onCallback;
        this.anchorState = anchorSheetState;
        this.onClose = onClose;
        this.changed = changed;
        this.defaultChanged = defaultChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // OR-ing 1 into changed sets the lowest bit, which Compose reads as a forced call, so the
        // header runs even when no argument has changed.
        LocationDetailPanelKt.LocationDetailHeader(this.modifier, this.offset, this.locationDetail, this.onCallback, this.anchorState, this.onClose, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultChanged);
        return Unit.INSTANCE;
    }
}
