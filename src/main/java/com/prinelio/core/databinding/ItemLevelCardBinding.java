package com.prinelio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinelio.core.R;

/**
 * Binding of item_level_card (LevelCardsAdapter): one parking level page.
 */
public final class ItemLevelCardBinding implements ViewBinding {
    /**
     * Private so callers go through getRoot(). It is typed CardView because bind casts the item's
     * root to that type.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView levelNameTextView;

    @NonNull
    public final ImageView levelParkingMarker;

    @NonNull
    public final TextView locationNameTextView;

    @NonNull
    public final ImageView parkingBadgeIcon;

    /**
     * Only bind calls this, after every view was found, so none of the fields is null.
     */
    private ItemLevelCardBinding(@NonNull CardView rootView,
            @NonNull ImageView imageView,
            @NonNull TextView levelNameTextView,
            @NonNull ImageView levelParkingMarker,
            @NonNull TextView locationNameTextView,
            @NonNull ImageView parkingBadgeIcon) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.levelNameTextView = levelNameTextView;
        this.levelParkingMarker = levelParkingMarker;
        this.locationNameTextView = locationNameTextView;
        this.parkingBadgeIcon = parkingBadgeIcon;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLevelCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLevelCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using parent for layout params without attaching keeps the returned view as the card
        // itself, which an adapter needs when it creates a holder.
        View root = inflater.inflate(R.layout.item_level_card, parent, false);
        // attachToParent must be false, or parent non-null, or addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the CardView root of item_level_card; any other root fails the cast with
     * ClassCastException.
     */
    @NonNull
    public static ItemLevelCardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the ID being looked up, so a break leaves it on the first missing view.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.levelNameTextView;
            TextView levelNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (levelNameTextView == null) {
                break missingId;
            }

            id = R.id.levelParkingMarker;
            ImageView levelParkingMarker = ViewBindings.findChildViewById(rootView, id);
            if (levelParkingMarker == null) {
                break missingId;
            }

            id = R.id.locationNameTextView;
            TextView locationNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (locationNameTextView == null) {
                break missingId;
            }

            id = R.id.parkingBadgeIcon;
            ImageView parkingBadgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (parkingBadgeIcon == null) {
                break missingId;
            }

            return new ItemLevelCardBinding((CardView) rootView, imageView, levelNameTextView, levelParkingMarker, locationNameTextView, parkingBadgeIcon);
        }
        // Names the missing view by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
