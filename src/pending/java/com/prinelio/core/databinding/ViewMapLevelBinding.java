package com.prinelio.core.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Root is a FrameLayout holding the level label, its icon and a badge.
 */
public final class ViewMapLevelBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final ImageView levelBadge;

    /**
     * All four views are required; callers must pass views already found in the layout.
     */
    public ViewMapLevelBinding(
            @NonNull FrameLayout root,
            @NonNull TextView levelText,
            @NonNull ImageView levelIcon,
            @NonNull ImageView levelBadge
    ) {
        this.root = root;
        this.levelText = levelText;
        this.levelIcon = levelIcon;
        this.levelBadge = levelBadge;
    }
}
