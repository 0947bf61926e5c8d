package com.prinelio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinelio.core.R;

/**
 * Binding of view_nav_overlay, included in fragment_indoor_nav as overlayLayout.
 */
public final class ViewNavOverlayBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The layout has no child with an ID, so the root is the only reference kept.
     */
    private ViewNavOverlayBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNavOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNavOverlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_nav_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNavOverlayBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at run time, so a null root is rejected here instead of
        // inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootView must be a FrameLayout, or the cast throws ClassCastException.
        return new ViewNavOverlayBinding((FrameLayout) rootView);
    }
}
