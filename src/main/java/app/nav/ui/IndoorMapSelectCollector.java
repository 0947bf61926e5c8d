/*
 * Collects selected indoor maps and points the map window at the site's map site id, updating both
 * the window fragment and its view model.
 */
package app.nav.ui;

import com.prinelio.core.model.db.place.Place;
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment;
import com.prinelio.core.ui.indoor.window.IndoorMapWindowViewModel;
import com.prinelio.core.ui.nav.IndoorNavFragment;
import com.prinelio.core.ui.places.map.MapType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class IndoorMapSelectCollector implements FlowCollector {
    public final IndoorNavFragment fragment;

    public IndoorMapSelectCollector(IndoorNavFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        MapType.IndoorMap indoorMap = (MapType.IndoorMap) value;
        // A null map, site, map site id or window ends the emission with no change, so a cleared
        // selection leaves the window on its last site.
        if (indoorMap != null) {
            Place site = indoorMap.getSite();
            if (site != null) {
                Number mapSiteId = site.getMapSiteId();
                if (mapSiteId != null) {
                    // intValue narrows larger numbers: for example, a Long of 4294967297 becomes
                    // 1.
                    int intValue = mapSiteId.intValue();
                    IndoorMapWindowFragment mapWindow = this.fragment.getIndoorFragmentHelper$connect().getMapWindowFragment();
                    if (mapWindow != null) {
                        // The window's site id is set before the view model selects the same site.
                        mapWindow.setSiteId(intValue);
                        mapWindow.getViewModel().selectSite(intValue);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
