/*
 * Wraps an existing CardView as a ViewBinding. With no inflate or bind helper, the constructor
 * argument is what getRoot returns.
 */
package com.prinelio.core.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ViewParkingLevelCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    public ViewParkingLevelCardBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
