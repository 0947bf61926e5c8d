package com.prinelio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinelio.core.R;

/**
 * Binding of fragment_indoor_nav (IndoorNavFragment): map window, direction header, navigation sheet, media viewer and dialog host.
 */
public final class FragmentIndoorNavBinding implements ViewBinding {
    /**
     * Private so callers go through getRoot(). It is typed CoordinatorLayout because bind casts
     * the layout's root to that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout detailHeader;

    @NonNull
    public final ComposeView dialogComposeView;

    @NonNull
    public final Button endRouteButton;

    @NonNull
    public final ComposeView locateMeButton;

    @NonNull
    public final LinearLayout mapNavigationDetail;

    @NonNull
    public final FrameLayout mapNavigationLayout;

    @NonNull
    public final ImageButton mediaCloseButton;

    @NonNull
    public final ComposeView mediaImage;

    @NonNull
    public final FrameLayout mediaView;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final LinearLayout navDirectionLayout;

    @NonNull
    public final TextView navDirectionText;

    @NonNull
    public final ProgressBar navProgressBar;

    /**
     * This holds the binding of the included layout, not a plain view. It is built by that
     * layout's own bind on the included root.
     */
    @NonNull
    public final ViewNavOverlayBinding overlayLayout;

    @NonNull
    public final ComposeView pcapButton;

    @NonNull
    public final ViewPager2 selfGuidedPager;

    @NonNull
    public final FrameLayout selfGuidedPagerLayout;

    @NonNull
    public final ViewSelfGuidedNavBinding selfGuidedView;

    /**
     * Only bind creates instances, and only once every required view has been found, so no field
     * is ever null.
     */
    private FragmentIndoorNavBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout detailHeader,
            @NonNull ComposeView dialogComposeView,
            @NonNull Button endRouteButton,
            @NonNull ComposeView locateMeButton,
            @NonNull LinearLayout mapNavigationDetail,
            @NonNull FrameLayout mapNavigationLayout,
            @NonNull ImageButton mediaCloseButton,
            @NonNull ComposeView mediaImage,
            @NonNull FrameLayout mediaView,
            @NonNull MotionLayout motionLayout,
            @NonNull LinearLayout navDirectionLayout,
            @NonNull TextView navDirectionText,
            @NonNull ProgressBar navProgressBar,
            @NonNull ViewNavOverlayBinding overlayLayout,
            @NonNull ComposeView pcapButton,
            @NonNull ViewPager2 selfGuidedPager,
            @NonNull FrameLayout selfGuidedPagerLayout,
            @NonNull ViewSelfGuidedNavBinding selfGuidedView) {
        this.rootView = rootView;
        this.detailHeader = detailHeader;
        this.dialogComposeView = dialogComposeView;
        this.endRouteButton = endRouteButton;
        this.locateMeButton = locateMeButton;
        this.mapNavigationDetail = mapNavigationDetail;
        this.mapNavigationLayout = mapNavigationLayout;
        this.mediaCloseButton = mediaCloseButton;
        this.mediaImage = mediaImage;
        this.mediaView = mediaView;
        this.motionLayout = motionLayout;
        this.navDirectionLayout = navDirectionLayout;
        this.navDirectionText = navDirectionText;
        this.navProgressBar = navProgressBar;
        this.overlayLayout = overlayLayout;
        this.pcapButton = pcapButton;
        this.selfGuidedPager = selfGuidedPager;
        this.selfGuidedPagerLayout = selfGuidedPagerLayout;
        this.selfGuidedView = selfGuidedView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root gets no layout params from a container until someone adds it to
     * one.
     */
    @NonNull
    public static FragmentIndoorNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndoorNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take its layout params from
        // parent. It also returns the root itself instead of parent, which bind needs.
        View root = inflater.inflate(R.layout.fragment_indoor_nav, parent, false);
        // attachToParent may be true only with a non-null parent; otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails on the first required view that is absent. rootView must be the root of
     * fragment_indoor_nav, or the final cast throws ClassCastException.
     */
    @NonNull
    public static FragmentIndoorNavBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its ID in id before searching. Breaking out therefore leaves id set to
        // the first missing view, in the order checked here.
        missingId: {
            id = R.id.detailHeader;
            // findChildViewById searches the descendants of rootView, never rootView itself.
            LinearLayout detailHeader = ViewBindings.findChildViewById(rootView, id);
            if (detailHeader == null) {
                break missingId;
            }

            id = R.id.dialogComposeView;
            ComposeView dialogComposeView = ViewBindings.findChildViewById(rootView, id);
            if (dialogComposeView == null) {
                break missingId;
            }

            id = R.id.endRouteButton;
            Button endRouteButton = ViewBindings.findChildViewById(rootView, id);
            if (endRouteButton == null) {
                break missingId;
            }

            id = R.id.locateMeButton;
            ComposeView locateMeButton = ViewBindings.findChildViewById(rootView, id);
            if (locateMeButton == null) {
                break missingId;
            }

            id = R.id.mapNavigationDetail;
            LinearLayout mapNavigationDetail = ViewBindings.findChildViewById(rootView, id);
            if (mapNavigationDetail == null) {
                break missingId;
            }

            id = R.id.mapNavigationLayout;
            FrameLayout mapNavigationLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapNavigationLayout == null) {
                break missingId;
            }

            id = R.id.mediaCloseButton;
            ImageButton mediaCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (mediaCloseButton == null) {
                break missingId;
            }

            id = R.id.mediaImage;
            ComposeView mediaImage = ViewBindings.findChildViewById(rootView, id);
            if (mediaImage == null) {
                break missingId;
            }

            id = R.id.mediaView;
            FrameLayout mediaView = ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            id = R.id.motionLayout;
            MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
            if (motionLayout == null) {
                break missingId;
            }

            id = R.id.navDirectionLayout;
            LinearLayout navDirectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (navDirectionLayout == null) {
                break missingId;
            }

            id = R.id.navDirectionText;
            TextView navDirectionText = ViewBindings.findChildViewById(rootView, id);
            if (navDirectionText == null) {
                break missingId;
            }

            id = R.id.navProgressBar;
            ProgressBar navProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (navProgressBar == null) {
                break missingId;
            }

            // The include is found as a plain View and passed to its own bind. A view missing
            // inside it throws from that bind, naming that view's ID.
            id = R.id.overlayLayout;
            View overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }
            ViewNavOverlayBinding binding_overlayLayout = ViewNavOverlayBinding.bind(overlayLayout);

            id = R.id.pcapButton;
            ComposeView pcapButton = ViewBindings.findChildViewById(rootView, id);
            if (pcapButton == null) {
                break missingId;
            }

            id = R.id.selfGuidedPager;
            ViewPager2 selfGuidedPager = ViewBindings.findChildViewById(rootView, id);
            if (selfGuidedPager == null) {
                break missingId;
            }

            id = R.id.selfGuidedPagerLayout;
            FrameLayout selfGuidedPagerLayout = ViewBindings.findChildViewById(rootView, id);
            if (selfGuidedPagerLayout == null) {
                break missingId;
            }

            // Same as overlayLayout: a missing selfGuidedView is reported here, while a gap inside
            // it is reported by ViewSelfGuidedNavBinding.bind.
            id = R.id.selfGuidedView;
            View selfGuidedView = ViewBindings.findChildViewById(rootView, id);
            if (selfGuidedView == null) {
                break missingId;
            }
            ViewSelfGuidedNavBinding binding_selfGuidedView = ViewSelfGuidedNavBinding.bind(selfGuidedView);

            // Reached only when every lookup above succeeded.
            return new FragmentIndoorNavBinding((CoordinatorLayout) rootView, detailHeader, dialogComposeView, endRouteButton, locateMeButton, mapNavigationDetail, mapNavigationLayout, mediaCloseButton, mediaImage, mediaView, motionLayout, navDirectionLayout, navDirectionText, navProgressBar, binding_overlayLayout, pcapButton, selfGuidedPager, selfGuidedPagerLayout, binding_selfGuidedView);
        }
        // getResourceName gives package, type and entry, as in "<package>:id/navProgressBar", so
        // the message names the view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
