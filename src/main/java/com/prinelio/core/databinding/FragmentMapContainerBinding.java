/*
 * Binds fragment_map_container, whose root FrameLayout is exposed as mapContainer and must hold a
 * child FrameLayout with ID fragmentContainer. inflate creates the views and delegates to bind.
 * bind looks up the child and either wraps both views or throws an exception naming the missing
 * ID.
 */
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

public final class FragmentMapContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout mapContainer;

    @NonNull
    public final FrameLayout fragmentContainer;

    public FragmentMapContainerBinding(
            @NonNull FrameLayout mapContainer,
            @NonNull FrameLayout fragmentContainer
    ) {
        this.mapContainer = mapContainer;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return mapContainer;
    }

    @NonNull
    public static FragmentMapContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take the parent's layout
        // parameters; attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_map_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapContainerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Leaving this block with break skips the return and reaches the throw below, with id
        // still set to the ID that was being looked up.
        missingId: {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The root itself is mapContainer, so getRoot and mapContainer return the same view.
            FrameLayout mapContainer = (FrameLayout) rootView;

            return new FragmentMapContainerBinding(mapContainer, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
