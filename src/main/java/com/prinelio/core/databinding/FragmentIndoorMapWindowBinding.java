/*
 * Binds a layout whose root is itself the GZMMapViewNative view. inflate builds the view,
 * optionally attaches it, and then bind casts and wraps it, so mapView and getRoot return the same
 * object.
 */
package com.prinelio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prinelio.core.R;
import com.prinelio.map.GZMMapViewNative;

public final class FragmentIndoorMapWindowBinding implements ViewBinding {

    public final GZMMapViewNative mapView;

    public FragmentIndoorMapWindowBinding(@NonNull GZMMapViewNative mapView) {
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public GZMMapViewNative getRoot() {
        return mapView;
    }

    @NonNull
    public static FragmentIndoorMapWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndoorMapWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root takes its layout parameters from it, but attaching is
        // done separately below; passing attachToParent as true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_indoor_map_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIndoorMapWindowBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout's root view is not a GZMMapViewNative.
        GZMMapViewNative mapView = (GZMMapViewNative) rootView;

        return new FragmentIndoorMapWindowBinding(mapView);
    }
}
