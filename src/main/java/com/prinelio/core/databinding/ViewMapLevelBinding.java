/*
 * Wraps a FrameLayout holding a level-name TextView and two ImageViews. There is no inflate
 * helper: bind takes an existing view, finds the three children in a fixed order and throws
 * NullPointerException naming the first one that is missing.
 */
package com.prinelio.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinelio.core.R;

public final class ViewMapLevelBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final ImageView levelBadge;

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

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewMapLevelBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookup order is mapLevelName, myLocationBadgeIcon, then parkingBadgeIcon. For
        // example, if the first two exist but parkingBadgeIcon does not, id holds parkingBadgeIcon
        // when break reaches the throw.
        missingId: {
            id = R.id.mapLevelName;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            // The view with ID myLocationBadgeIcon becomes the levelIcon field.
            id = R.id.myLocationBadgeIcon;
            ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
            if (levelIcon == null) {
                break missingId;
            }

            // The view with ID parkingBadgeIcon becomes the levelBadge field.
            id = R.id.parkingBadgeIcon;
            ImageView levelBadge = ViewBindings.findChildViewById(rootView, id);
            if (levelBadge == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ViewMapLevelBinding((FrameLayout) rootView, levelText, levelIcon, levelBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
