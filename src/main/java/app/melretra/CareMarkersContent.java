/*
 * Composes one map marker item per care marker, each with an optional inner icon looked up in the
 * markerIcons state and a click callback built from onMarkerClick. The icon key comes from the
 * icon URLs of all the marker's places, deduplicated. The click callback is remembered in the
 * composition and rebuilt only when onMarkerClick changes.
 */
package app.melretra;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.map.parking.SelectionCallback;

import com.prinelio.core.model.local.map.CareMarkerData;
import com.prinelio.core.model.local.map.CareMarkerPlaceData;
import com.prinelio.core.model.local.map.MapMarker;
import com.prinelio.core.model.local.map.MapMarkerInnerIcon;
import com.prinelio.core.ui.widget.map.CustomGoogleMapKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import minified.kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CareMarkersContent implements Function2 {
   public final List careMarkers;
   public final Function1 onMarkerClick;
   public final MutableState markerIcons;

   public CareMarkersContent(List careMarkers, Function1 onMarkerClick, MutableState markerIcons) {
      this.careMarkers = careMarkers;
      this.onMarkerClick = onMarkerClick;
      this.markerIcons = markerIcons;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      Composer composer = (Composer)composerObject;
      // Skips the whole body when the changed flags report no changed input and the composer
      // allows skipping; otherwise every marker is emitted again.
      if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         List markers = this.careMarkers;
         MutableState iconsState = this.markerIcons;
         Iterator markerIterator = markers.iterator();

         while(markerIterator.hasNext()) {
            CareMarkerData marker = (CareMarkerData)markerIterator.next();
            // Reading the state value here during composition ties this content to markerIcons, so
            // a new icon map recomposes it with the new icons.
            Map icons = (Map)iconsState.getValue();
            Iterable places = marker.getPlaces();
            ArrayList iconUrls = new ArrayList();
            Iterator placeIterator = places.iterator();

            while(placeIterator.hasNext()) {
               CollectionsKt.c(((CareMarkerPlaceData)placeIterator.next()).getCareGroupIconUrls(), iconUrls);
            }

            // An inner icon is used only when all places of the marker share one icon key.
            List distinctUrls = CollectionsKt.distinct(iconUrls);
            // When the distinct list does not reduce to one URL, or that URL has no entry in the
            // icon map, the lookup gives null and toMapMarker receives a null inner icon.
            MapMarker mapMarker = marker.toMapMarker((MapMarkerInnerIcon)icons.get((String)CollectionsKt.singleOrNull(distinctUrls)));
            Function1 onClick = this.onMarkerClick;
            composer.startReplaceGroup(1576570507);
            // The callback is rebuilt only when onMarkerClick is a different instance than last
            // time or nothing is remembered yet; otherwise the remembered SelectionCallback is
            // reused, so MapMarkerItem sees a stable lambda.
            boolean clickChanged = composer.changed(onClick);
            Object cached = composer.rememberedValue();
            if (clickChanged || cached == Composer.Companion.getEmpty()) {
               cached = new SelectionCallback(17, onClick);
               composer.updateRememberedValue(cached);
            }

            composer.endReplaceGroup();
            CustomGoogleMapKt.MapMarkerItem(mapMarker, (Function1)cached, composer, 0);
         }
      }

      return Unit.INSTANCE;
   }
}
