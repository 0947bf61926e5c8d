/*
 * Holds the FrameLayout root of fragment_place_search and the ComposeView with ID
 * placeSearchComposeView inside it. Because the constructor is private, bind is the only way to
 * create an instance. inflate builds the views and hands the root to bind, which finds the
 * ComposeView or throws NullPointerException naming its resource.
 */
package com.prinelio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinelio.core.R;

/**
 * Binding of fragment_place_search (PlaceSearchFragment): the Compose content of place search.
 */
public final class FragmentPlaceSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView placeSearchComposeView;

    private FragmentPlaceSearchBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView placeSearchComposeView) {
        this.rootView = rootView;
        this.placeSearchComposeView = placeSearchComposeView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters for the root without attaching it; attaching
        // happens below only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_place_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPlaceSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If the lookup returns null, break jumps to the throw with id still holding
        // placeSearchComposeView, so the message carries that resource's full name.
        missingId: {
            id = R.id.placeSearchComposeView;
            ComposeView placeSearchComposeView = ViewBindings.findChildViewById(rootView, id);
            if (placeSearchComposeView == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentPlaceSearchBinding((FrameLayout) rootView, placeSearchComposeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
