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
 * Binding of view_self_guided_step (SelfGuidedStepsAdapter): one step of a self-guided route.
 */
public final class ViewSelfGuidedStepBinding implements ViewBinding {
    /**
     * Private so callers go through getRoot(). It is typed LinearLayout because bind casts each
     * step's root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView heroImage;

    @NonNull
    public final TextView step;

    @NonNull
    public final Button stepConfirmArrivalButton;

    @NonNull
    public final ImageView thumbnail;

    /**
     * Built only by bind, once all four views exist, so none is null.
     */
    private ViewSelfGuidedStepBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView heroImage,
            @NonNull TextView step,
            @NonNull Button stepConfirmArrivalButton,
            @NonNull ImageView thumbnail) {
        this.rootView = rootView;
        this.heroImage = heroImage;
        this.step = step;
        this.stepConfirmArrivalButton = stepConfirmArrivalButton;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSelfGuidedStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSelfGuidedStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Takes layout params from parent while returning the step view itself, as an adapter
        // expects for each page.
        View root = inflater.inflate(R.layout.view_self_guided_step, parent, false);
        // A true flag requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the LinearLayout root of view_self_guided_step, or the final cast throws
     * ClassCastException.
     */
    @NonNull
    public static ViewSelfGuidedStepBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Views are checked in this order; the first absent one ends the block with id still set
        // to it.
        missingId: {
            id = R.id.heroImage;
            ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
            if (heroImage == null) {
                break missingId;
            }

            id = R.id.step;
            TextView step = ViewBindings.findChildViewById(rootView, id);
            if (step == null) {
                break missingId;
            }

            id = R.id.stepConfirmArrivalButton;
            Button stepConfirmArrivalButton = ViewBindings.findChildViewById(rootView, id);
            if (stepConfirmArrivalButton == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            return new ViewSelfGuidedStepBinding((LinearLayout) rootView, heroImage, step, stepConfirmArrivalButton, thumbnail);
        }
        // Names the missing view by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
