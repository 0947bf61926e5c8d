package com.prinelio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinelio.core.R;

/**
 * Binding of view_self_guided_nav, included in fragment_indoor_nav as selfGuidedView.
 */
public final class ViewSelfGuidedNavBinding implements ViewBinding {
    /**
     * Private so callers go through getRoot(). It is typed LinearLayout because bind casts the
     * included root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelNavButton;

    @NonNull
    public final Button confirmArrivalButton;

    @NonNull
    public final TextView selfGuidedDescription;

    @NonNull
    public final ImageView selfGuidedImage;

    /**
     * Only bind builds this, after all four views were found.
     */
    private ViewSelfGuidedNavBinding(@NonNull LinearLayout rootView,
            @NonNull Button cancelNavButton,
            @NonNull Button confirmArrivalButton,
            @NonNull TextView selfGuidedDescription,
            @NonNull ImageView selfGuidedImage) {
        this.rootView = rootView;
        this.cancelNavButton = cancelNavButton;
        this.confirmArrivalButton = confirmArrivalButton;
        this.selfGuidedDescription = selfGuidedDescription;
        this.selfGuidedImage = selfGuidedImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelfGuidedNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelfGuidedNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps the returned root as the inflated view while still taking parent's layout params.
        View root = inflater.inflate(R.layout.view_self_guided_nav, parent, false);
        // Only valid with a non-null parent; addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also called from FragmentIndoorNavBinding.bind with the included root. A failure here names
     * the view missing inside view_self_guided_nav.
     */
    @NonNull
    public static ViewSelfGuidedNavBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each search, so after a break it still names the first missing view.
        missingId: {
            id = R.id.cancelNavButton;
            Button cancelNavButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelNavButton == null) {
                break missingId;
            }

            id = R.id.confirmArrivalButton;
            Button confirmArrivalButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmArrivalButton == null) {
                break missingId;
            }

            id = R.id.selfGuidedDescription;
            TextView selfGuidedDescription = ViewBindings.findChildViewById(rootView, id);
            if (selfGuidedDescription == null) {
                break missingId;
            }

            id = R.id.selfGuidedImage;
            ImageView selfGuidedImage = ViewBindings.findChildViewById(rootView, id);
            if (selfGuidedImage == null) {
                break missingId;
            }

            return new ViewSelfGuidedNavBinding((LinearLayout) rootView, cancelNavButton, confirmArrivalButton, selfGuidedDescription, selfGuidedImage);
        }
        // Reported with the full resource name, not the numeric ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
