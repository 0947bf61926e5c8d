/*
 * Holds the FrameLayout root of view_toolbar plus a Toolbar and a title TextView found inside it.
 * inflate builds the views and passes the root to bind, which is the only creator because the
 * constructor is private. bind finds toolbar, then toolbarTitle, and throws NullPointerException
 * naming whichever is missing first.
 */
package com.prinelio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinelio.core.R;

/**
 * Binding of view_toolbar, the app bar included by activity_level_parking as appBar.
 */
public final class ViewToolbarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * This is the same object as the root view: bind fills it from rootView, not from a child
     * lookup.
     */
    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final TextView toolbarTitle;

    private ViewToolbarBinding(@NonNull FrameLayout rootView,
            @NonNull Toolbar toolbar,
            @NonNull FrameLayout toolbarContainer,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters for the root without attaching it; attaching
        // happens below only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.view_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewToolbarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If both children are missing, id still holds toolbar when break jumps out, so only that
        // ID appears in the message.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root and toolbarContainer come from the same view cast to FrameLayout, so both
            // casts fail together with ClassCastException when the root is not a FrameLayout.
            FrameLayout toolbarContainer = (FrameLayout) rootView;

            return new ViewToolbarBinding((FrameLayout) rootView, toolbar, toolbarContainer, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
