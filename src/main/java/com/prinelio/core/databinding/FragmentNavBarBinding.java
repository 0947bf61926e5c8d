/*
 * Holds the LinearLayout root of fragment_nav_bar and the ComposeView with ID
 * navigationBarComposeView inside it. Because the constructor is private, bind is the only way to
 * create an instance. inflate builds the views and hands the root to bind, which finds the
 * ComposeView or throws NullPointerException naming its resource.
 */
package com.prinelio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinelio.core.R;

/**
 * Binding of fragment_nav_bar (NavBarFragment): the Compose bottom bar under the tab bodies.
 */
public final class FragmentNavBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ComposeView navigationBarComposeView;

    private FragmentNavBarBinding(@NonNull LinearLayout rootView,
            @NonNull ComposeView navigationBarComposeView) {
        this.rootView = rootView;
        this.navigationBarComposeView = navigationBarComposeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNavBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNavBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters for the root without attaching it; attaching
        // happens below only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.fragment_nav_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNavBarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If the lookup returns null, break jumps to the throw with id still holding
        // navigationBarComposeView, so the message carries that resource's full name.
        missingId: {
            id = R.id.navigationBarComposeView;
            ComposeView navigationBarComposeView = ViewBindings.findChildViewById(rootView, id);
            if (navigationBarComposeView == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentNavBarBinding((LinearLayout) rootView, navigationBarComposeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
