/*
 * Wraps a FrameLayout the caller already has as a ViewBinding. It has no inflate or bind helper,
 * so the constructor's argument is exactly what getRoot returns.
 */
package com.prinelio.core.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public ActivityMainBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
