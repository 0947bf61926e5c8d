/*
 * Wraps a single Button, which is the whole view, as a ViewBinding. Callers build it from an
 * existing Button, and getRoot returns that same instance.
 */
package com.prinelio.core.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewBuildingLevelButtonBinding implements ViewBinding {
    @NonNull
    private final Button rootView;

    public ViewBuildingLevelButtonBinding(@NonNull Button rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public Button getRoot() {
        return rootView;
    }
}
