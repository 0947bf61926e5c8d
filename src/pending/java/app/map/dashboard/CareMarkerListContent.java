/*
 * Composes one MapMarkerItem for each CareMarkerData in the captured list, choosing each marker's
 * inner icon from a state-held map keyed by place type. The click handler is wrapped in a
 * SelectionCallback, which is remembered in a replaceable group per marker and rebuilt only when
 * onMarkerClick changes.
 */
package app.map.dashboard;

import app.map.parking.SelectionCallback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.prinelio.core.model.local.map.CareMarkerData;
import com.prinelio.core.model.local.map.CareMarkerPlaceData;
import com.prinelio.core.model.local.map.MapMarker;
import com.prinelio.core.model.local.map.MapMarkerInnerIcon;
import com.prinelio.core.ui.widget.map.CustomGoogleMapKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import minified.kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CareMarkerListContent implements Function2 {
    public final /* synthetic */ List markers;
    public final /* synthetic */ Function1 onMarkerClick;
    public final /* synthetic */ MutableState markerIcons;

    public CareMarkerListContent(List list, Function1 function1, MutableState mutableState) {
        this.markers = list;
        this.onMarkerClick = function1;
        this.markerIcons = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed argument equal 2, no parameter changed. If the
        // composer can also skip, the whole body is skipped.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            for (CareMarkerData careMarkerData : (List<CareMarkerData>) this.markers) {
                // The state value is read during composition for every marker, so replacing the
                // icon map causes this content to recompose.
                Map icons = (Map) this.markerIcons.getValue();
                ArrayList placeTypes = new ArrayList();
                // Each place's types list is passed to CollectionsKt.c together with placeTypes. A
                // marker with no places leaves placeTypes empty.
                for (CareMarkerPlaceData placeData : (Iterable<CareMarkerPlaceData>) careMarkerData.places) {
                    CollectionsKt.c(placeData.types, placeTypes);
                }
                // An icon is only used when all places of the marker share a single type
                MapMarkerInnerIcon mapMarkerInnerIcon = (MapMarkerInnerIcon) icons.get((String) CollectionsKt.singleOrNull((Iterable) CollectionsKt.distinct(placeTypes)));
                MapMarker marker = careMarkerData.toMapMarker(mapMarkerInnerIcon);
                composer.startReplaceGroup(-327938198);
                Function1 function1 = this.onMarkerClick;
                boolean changed = composer.changed(function1);
                Object remembered = composer.rememberedValue();
                // The callback is rebuilt when onMarkerClick differs from the value last compared
                // here, or when nothing has been remembered yet. Otherwise the same instance is
                // kept across recompositions.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new SelectionCallback(20, function1);
                    composer.updateRememberedValue(remembered);
                }
                Function1 function12 = (Function1) remembered;
                composer.endReplaceGroup();
                CustomGoogleMapKt.MapMarkerItem(marker, function12, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
