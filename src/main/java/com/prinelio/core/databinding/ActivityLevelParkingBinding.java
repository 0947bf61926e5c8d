package com.prinelio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinelio.core.R;
import com.google.android.material.tabs.TabLayout;
import com.prinelio.core.ui.parking.level.selector.ParkingLevelSelector;

/**
 * Binding of activity_level_parking (LevelParkingActivity): app bar, level pager and tabs, save and clear buttons, level selector.
 */
public final class ActivityLevelParkingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ViewToolbarBinding appBar;

    @NonNull
    public final Button clearParkingButton;

    @NonNull
    public final Button levelControlsButton;

    @NonNull
    public final ParkingLevelSelector levelSelector;

    @NonNull
    public final TextView levelTitle;

    @NonNull
    public final ViewPager levelViewPager;

    @NonNull
    public final ImageButton nextLevelButton;

    @NonNull
    public final TabLayout parkingLevelsTab;

    @NonNull
    public final FrameLayout parkingLoadingOverlay;

    @NonNull
    public final ImageButton previousLevelButton;

    @NonNull
    public final Button saveParkingButton;

    @NonNull
    public final LinearLayout saveParkingButtonContainer;

    /**
     * The constructor is private, so instances come only from bind, after every required view has
     * been found.
     */
    private ActivityLevelParkingBinding(@NonNull FrameLayout rootView,
            @NonNull ViewToolbarBinding appBar,
            @NonNull Button clearParkingButton,
            @NonNull Button levelControlsButton,
            @NonNull ParkingLevelSelector levelSelector,
            @NonNull TextView levelTitle,
            @NonNull ViewPager levelViewPager,
            @NonNull ImageButton nextLevelButton,
            @NonNull TabLayout parkingLevelsTab,
            @NonNull FrameLayout parkingLoadingOverlay,
            @NonNull ImageButton previousLevelButton,
            @NonNull Button saveParkingButton,
            @NonNull LinearLayout saveParkingButtonContainer) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clearParkingButton = clearParkingButton;
        this.levelControlsButton = levelControlsButton;
        this.levelSelector = levelSelector;
        this.levelTitle = levelTitle;
        this.levelViewPager = levelViewPager;
        this.nextLevelButton = nextLevelButton;
        this.parkingLevelsTab = parkingLevelsTab;
        this.parkingLoadingOverlay = parkingLoadingOverlay;
        this.previousLevelButton = previousLevelButton;
        this.saveParkingButton = saveParkingButton;
        this.saveParkingButtonContainer = saveParkingButtonContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLevelParkingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_width and layout_height attributes get no parent
        // to produce layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLevelParkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, but passing the parent still gives the root layout params
        // generated from that parent; the manual addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_level_parking, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLevelParkingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each missing view leaves this block with id still set to that view's ID, so the
        // exception below names the first view not found.
        missingId: {
            id = R.id.appBar;
            // Only views below rootView are searched; an ID on rootView itself would not be found.
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The app bar is an included layout, so it is wrapped in its own binding, which checks
            // its own children in turn.
            ViewToolbarBinding binding_appBar = ViewToolbarBinding.bind(appBar);

            id = R.id.clearParkingButton;
            Button clearParkingButton = ViewBindings.findChildViewById(rootView, id);
            if (clearParkingButton == null) {
                break missingId;
            }

            id = R.id.levelControlsButton;
            Button levelControlsButton = ViewBindings.findChildViewById(rootView, id);
            if (levelControlsButton == null) {
                break missingId;
            }

            id = R.id.levelSelector;
            ParkingLevelSelector levelSelector = ViewBindings.findChildViewById(rootView, id);
            if (levelSelector == null) {
                break missingId;
            }

            id = R.id.levelTitle;
            TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
            if (levelTitle == null) {
                break missingId;
            }

            id = R.id.levelViewPager;
            ViewPager levelViewPager = ViewBindings.findChildViewById(rootView, id);
            if (levelViewPager == null) {
                break missingId;
            }

            id = R.id.nextLevelButton;
            ImageButton nextLevelButton = ViewBindings.findChildViewById(rootView, id);
            if (nextLevelButton == null) {
                break missingId;
            }

            id = R.id.parkingLevelsTab;
            TabLayout parkingLevelsTab = ViewBindings.findChildViewById(rootView, id);
            if (parkingLevelsTab == null) {
                break missingId;
            }

            id = R.id.parkingLoadingOverlay;
            FrameLayout parkingLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (parkingLoadingOverlay == null) {
                break missingId;
            }

            id = R.id.previousLevelButton;
            ImageButton previousLevelButton = ViewBindings.findChildViewById(rootView, id);
            if (previousLevelButton == null) {
                break missingId;
            }

            id = R.id.saveParkingButton;
            Button saveParkingButton = ViewBindings.findChildViewById(rootView, id);
            if (saveParkingButton == null) {
                break missingId;
            }

            id = R.id.saveParkingButtonContainer;
            LinearLayout saveParkingButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (saveParkingButtonContainer == null) {
                break missingId;
            }

            // This cast assumes the layout's root element is a FrameLayout; any other root type
            // throws ClassCastException.
            return new ActivityLevelParkingBinding((FrameLayout) rootView, binding_appBar, clearParkingButton, levelControlsButton, levelSelector, levelTitle, levelViewPager, nextLevelButton, parkingLevelsTab, parkingLoadingOverlay, previousLevelButton, saveParkingButton, saveParkingButtonContainer);
        }
        // Turns the numeric ID into its readable resource name, such as
        // "com.prinelio.core:id/levelTitle", so the failure message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
