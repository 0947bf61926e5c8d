/*
 * Composable header for a place. It shows the name in the theme title style, address lines when
 * location info exists, and a flow row when travel or open status is set. Two remembered integer
 * states hold sizes. A remeasure callback on the row writes rowSize, and both states are handed to
 * the PlaceTravelStatusRow content. The states therefore live as long as this header stays in the
 * composition.
 */
package app.places.ui;

import minified.androidx.compose.foundation.layout.FlowLayoutKt;
import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.ui.layout.OnRemeasuredModifierKt;

import app.compose.ComposableLambdaCache;
import app.map.parking.IntStateSetter;

import com.prinelio.core.model.local.place.PlaceLocationInfo;
import com.prinelio.core.model.local.place.PlaceSummary;
import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.places.PlaceComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaceHeaderContent implements Function2 {
    public final PlaceSummary place;

    public PlaceHeaderContent(PlaceSummary placeSummary) {
        this.place = placeSummary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PlaceSummary placeSummary = this.place;
        TextKt.b(placeSummary.getName(), null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, ConnectTheme.typography(composer).title, composer, 0, 3120, 55294);
        // The address block has its own replace group, so its slots stay separate whether
        // locationInfo is present or null.
        composer.startReplaceGroup(-1554300045);
        PlaceLocationInfo locationInfo = placeSummary.getLocationInfo();
        if (locationInfo != null) {
            PlaceComposablesKt.showAddressLines(locationInfo, composer, 0);
        }
        composer.endReplaceGroup();
        // With both travel and open status null, nothing below is composed and no size states are
        // remembered.
        if (placeSummary.getTravel() != null || placeSummary.getOpenStatus() != null) {
            composer.startReplaceGroup(-1554294714);
            Object rememberedRowSize = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue returns the Empty marker only on first composition. The state is
            // created at 0 and stored then, so later recompositions reuse the same object.
            if (rememberedRowSize == empty) {
                rememberedRowSize = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedRowSize);
            }
            MutableIntState rowSize = (MutableIntState) rememberedRowSize;
            // The status size slot is read through ComposableLambdaCache under its own key and is
            // set up the same way when empty.
            Object rememberedStatusSize = ComposableLambdaCache.rememberedValueInGroup(-1554292218, composer);
            if (rememberedStatusSize == empty) {
                rememberedStatusSize = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedStatusSize);
            }
            MutableIntState statusSize = (MutableIntState) rememberedStatusSize;
            composer.endReplaceGroup();
            Modifier modifier = PaddingKt.i(Modifier.Companion, 0.0f, 2, 0.0f, 0.0f, 13);
            composer.startReplaceGroup(-1554285342);
            Object rememberedSetter = composer.rememberedValue();
            // Remembering the setter keeps one callback instance, bound to the same rowSize state,
            // across recompositions.
            if (rememberedSetter == empty) {
                rememberedSetter = new IntStateSetter(rowSize, 5);
                composer.updateRememberedValue(rememberedSetter);
            }
            composer.endReplaceGroup();
            // The row modifier hands each new size to the setter; the content lambda captures the
            // place and both size states.
            FlowLayoutKt.a(OnRemeasuredModifierKt.a(modifier, (Function1) rememberedSetter), null, null, 0, 0, null, ComposableLambdaKt.b(1707214251, new PlaceTravelStatusRow(placeSummary, rowSize, statusSize), composer), composer, 1572870);
        }
        return Unit.INSTANCE;
    }
}
