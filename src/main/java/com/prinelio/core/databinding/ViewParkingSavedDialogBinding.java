/*
 * Binds a dialog layout whose FrameLayout root holds three buttons, three images and two texts,
 * all exposed as public final fields. Its single factory, inflate, builds the layout with no
 * parent and checks nine children in a fixed nested order. Eight of them become fields, and the
 * last, a ConstraintLayout, only has to exist. Any missing child ends the nesting and throws
 * NullPointerException with that child's resource name.
 */
package com.prinelio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewParkingSavedDialogBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView parkingIcon;

    @NonNull
    public final Button shareButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView messageText;

    /**
     * The public constructor stores the views as given without checks; inflate is the path that
     * verifies they exist.
     */
    public ViewParkingSavedDialogBinding(
            @NonNull FrameLayout root,
            @NonNull Button primaryButton,
            @NonNull Button secondaryButton,
            @NonNull ImageView closeIcon,
            @NonNull ImageView parkingIcon,
            @NonNull Button shareButton,
            @NonNull TextView titleText,
            @NonNull ImageView statusIcon,
            @NonNull TextView messageText
    ) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.closeIcon = closeIcon;
        this.parkingIcon = parkingIcon;
        this.shareButton = shareButton;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.messageText = messageText;
    }

    /**
     * There is no parent parameter and no bind method, so the root is inflated detached: its
     * layout_ attributes are not turned into layout parameters, and the caller must attach it.
     */
    @NonNull
    public static ViewParkingSavedDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Resource IDs appear here as integer literals, and the same literal is written into id
        // before each lookup, so keep each pair in step when editing.
        View view = inflater.inflate(2131493011, null, false);
        // id of the first required child that is missing, reported in the exception below
        int id = 2131296402;
        // Each lookup casts its result, so a child of the wrong type throws ClassCastException
        // instead of being reported as missing.
        Button primaryButton = (Button) ViewBindings.findChildViewById(view, 2131296402);
        if (primaryButton != null) {
            id = 2131296466;
            Button secondaryButton = (Button) ViewBindings.findChildViewById(view, 2131296466);
            if (secondaryButton != null) {
                id = 2131296553;
                ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296553);
                if (closeIcon != null) {
                    id = 2131296701;
                    ImageView parkingIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296701);
                    if (parkingIcon != null) {
                        id = 2131296702;
                        Button shareButton = (Button) ViewBindings.findChildViewById(view, 2131296702);
                        if (shareButton != null) {
                            id = 2131296704;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131296704);
                            if (titleText != null) {
                                id = 2131296708;
                                ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296708);
                                if (statusIcon != null) {
                                    id = 2131296738;
                                    TextView messageText = (TextView) ViewBindings.findChildViewById(view, 2131296738);
                                    if (messageText != null) {
                                        id = 2131296752;
                                        // This last child is required but not kept: its null check
                                        // gates construction, yet no field receives it.
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296752) != null) {
                                            // The root is cast to FrameLayout, and the fields go
                                            // to the constructor in declaration order.
                                            return new ViewParkingSavedDialogBinding((FrameLayout) view, primaryButton,
                                                    secondaryButton, closeIcon, parkingIcon, shareButton, titleText,
                                                    statusIcon, messageText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any check fails. For example, if both buttons exist and the closeIcon
        // lookup returns null, id still holds the third literal, so the message names that
        // resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
