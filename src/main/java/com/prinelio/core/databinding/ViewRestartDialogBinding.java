/*
 * Wraps an existing LinearLayout as a ViewBinding with no child fields or lookups; getRoot returns
 * the view passed to the constructor.
 */
package com.prinelio.core.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewRestartDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public ViewRestartDialogBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
