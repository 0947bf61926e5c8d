/*
 * Applies each building map in an emitted list to the fragment's map view, in list order. The
 * fragment's mapInitialized flag is read again for each entry, so entries seen while it is false
 * are skipped, not queued for later. When the map view is missing, the entry is still logged but
 * not applied. emit returns Unit.INSTANCE without suspending.
 */
package com.prinelio.core.ui.indoor.window;

import com.prinelio.core.platform.GZLog;
import com.prinelio.map.GZMFloorMapId;
import com.prinelio.map.GZMMapViewNative;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Sets the map for each emitted building, but only once the map is initialized.
 */
public final class MapForBuildingCollector implements FlowCollector<List<? extends IndoorMapWindowViewModel.MapForBuilding>> {
    public final IndoorMapWindowFragment fragment;

    public MapForBuildingCollector(IndoorMapWindowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(List<? extends IndoorMapWindowViewModel.MapForBuilding> mapForBuildingOrNull, Continuation<? super Unit> continuation) {
        for (IndoorMapWindowViewModel.MapForBuilding mapForBuilding : mapForBuildingOrNull) {
            if (fragment.mapInitialized) {
                GZLog.Log log = GZLog.Logcat.INSTANCE;
                int siteId = mapForBuilding.mapSiteId;
                log.debug("MapView.setMapForBuilding s=" + siteId + " b=" + mapForBuilding.mapBuildingId + " f=" + mapForBuilding.mapFloorId, null);
                GZMMapViewNative mapViewNative = fragment.getMapView();
                if (mapViewNative != null) {
                    // The building id goes both into the floor id and as the second argument; e.g.
                    // s=12 b=3 f=1 logs "s=12 b=3 f=1" and sets GZMFloorMapId(12, 3, 1) with
                    // building 3.
                    mapViewNative.setMapForBuilding(
                        new GZMFloorMapId(mapForBuilding.mapSiteId, mapForBuilding.mapBuildingId, mapForBuilding.mapFloorId),
                        mapForBuilding.mapBuildingId
                    );
                }
            }
        }

        return Unit.INSTANCE;
    }
}
