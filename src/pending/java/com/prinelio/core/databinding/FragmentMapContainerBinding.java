package com.prinelio.core.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Two frames are kept apart so the map and the fragment content can be swapped independently.
 */
public final class FragmentMapContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Both frames must be non-null; nothing here checks this at runtime.
     */
    public FragmentMapContainerBinding(
            @NonNull FrameLayout mapContainer,
            @NonNull FrameLayout fragmentContainer
    ) {
        this.mapContainer = mapContainer;
        this.fragmentContainer = fragmentContainer;
    }
}
