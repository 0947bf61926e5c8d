package com.prinelio.core.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.prinelio.map.GZMMapViewNative;

/**
 * Holds only the native map view, with no separate root field.
 */
public final class FragmentIndoorMapWindowBinding implements ViewBinding {

    public final GZMMapViewNative mapView;

    public FragmentIndoorMapWindowBinding(@NonNull GZMMapViewNative mapView) {
        this.mapView = mapView;
    }
}
