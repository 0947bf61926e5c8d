/*
 * Pushes each map config emitted by a flow into the fragment's map view and logs the call first. A
 * null emission, or one that arrives while the fragment has no map view, is dropped and not
 * retried later. emit returns Unit.INSTANCE at once, so collection never suspends here.
 */
package com.prinelio.core.ui.indoor.window;

import com.prinelio.core.platform.GZLog;
import com.prinelio.map.GZMMapViewConfig;
import com.prinelio.map.GZMMapViewNative;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Configures the map view with each non-null map config that is emitted.
 */
public final class MapConfigCollector implements FlowCollector<IndoorMapWindowViewModel.MapConfig> {
    public final IndoorMapWindowFragment fragment;

    public MapConfigCollector(IndoorMapWindowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(IndoorMapWindowViewModel.MapConfig config, Continuation<? super Unit> continuation) {
        if (config != null) {
            GZMMapViewNative mapView = fragment.getMapView();
            if (mapView != null) {
                GZLog.OnDevice.INSTANCE.debug(
                    "MapView.configure version=4 manifestPath="
                        + config.manifestPath
                        + " siteId="
                        + config.mapSiteId,
                    null
                );
                // The version 4 appears both here and in the log line; e.g. manifestPath m.json
                // with siteId 7 logs "version=4 manifestPath=m.json siteId=7" and configures with
                // (4, m.json, 7).
                mapView.configureMap(
                    new GZMMapViewConfig(
                        4,
                        config.manifestPath,
                        config.mapSiteId
                    )
                );
            }
        }
        return Unit.INSTANCE;
    }
}
