package com.prinelio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinelio.core.R;

/**
 * Binding of view_level_selector (ParkingLevelSelector): building row and level list.
 */
public final class ViewLevelSelectorBinding implements ViewBinding {
    /**
     * Private so callers go through getRoot(). It is typed LinearLayout because bind casts the
     * root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView levelSelectorBuildings;

    @NonNull
    public final TextView levelSelectorBuildingsLabel;

    /**
     * Held as a plain View because only its presence and position are used, not a widget type.
     */
    @NonNull
    public final View levelSelectorHeaderDivider;

    @NonNull
    public final RecyclerView levelsRecycler;

    @NonNull
    public final TextView selectorTitle;

    /**
     * Reached only from bind, after all five lookups succeeded, so no field is null.
     */
    private ViewLevelSelectorBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView levelSelectorBuildings,
            @NonNull TextView levelSelectorBuildingsLabel,
            @NonNull View levelSelectorHeaderDivider,
            @NonNull RecyclerView levelsRecycler,
            @NonNull TextView selectorTitle) {
        this.rootView = rootView;
        this.levelSelectorBuildings = levelSelectorBuildings;
        this.levelSelectorBuildingsLabel = levelSelectorBuildingsLabel;
        this.levelSelectorHeaderDivider = levelSelectorHeaderDivider;
        this.levelsRecycler = levelsRecycler;
        this.selectorTitle = selectorTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLevelSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLevelSelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but not attaching gives the root parent's layout params, yet
        // returns the root itself.
        View root = inflater.inflate(R.layout.view_level_selector, parent, false);
        // attachToParent true needs a non-null parent; a null parent makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both RecyclerViews are required; a layout variant without either makes this method throw
     * instead of returning a partial binding.
     */
    @NonNull
    public static ViewLevelSelectorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Checks run in declaration order, and id keeps the ID of the one that failed.
        missingId: {
            id = R.id.levelSelectorBuildings;
            RecyclerView levelSelectorBuildings = ViewBindings.findChildViewById(rootView, id);
            if (levelSelectorBuildings == null) {
                break missingId;
            }

            id = R.id.levelSelectorBuildingsLabel;
            TextView levelSelectorBuildingsLabel = ViewBindings.findChildViewById(rootView, id);
            if (levelSelectorBuildingsLabel == null) {
                break missingId;
            }

            id = R.id.levelSelectorHeaderDivider;
            View levelSelectorHeaderDivider = ViewBindings.findChildViewById(rootView, id);
            if (levelSelectorHeaderDivider == null) {
                break missingId;
            }

            id = R.id.levelsRecycler;
            RecyclerView levelsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (levelsRecycler == null) {
                break missingId;
            }

            id = R.id.selectorTitle;
            TextView selectorTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectorTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not the LinearLayout root of
            // view_level_selector.
            return new ViewLevelSelectorBinding((LinearLayout) rootView, levelSelectorBuildings, levelSelectorBuildingsLabel, levelSelectorHeaderDivider, levelsRecycler, selectorTitle);
        }
        // The message carries the full resource name of the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
