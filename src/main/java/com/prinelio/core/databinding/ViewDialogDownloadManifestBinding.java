/*
 * Wraps an existing LinearLayout as a ViewBinding. It exposes no child views and has no inflate or
 * bind helper, so getRoot returns exactly the view the caller passed in.
 */
package com.prinelio.core.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewDialogDownloadManifestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public ViewDialogDownloadManifestBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
