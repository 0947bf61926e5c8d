/*
 * Holds the LinearLayout root of view_pcap_user_experience_dialog and its two required buttons,
 * btnContinue and btnSendEmail. inflate builds the views and passes the root to bind, which is the
 * only creator because the constructor is private. bind looks up both buttons in order and throws
 * NullPointerException naming the first one that is absent.
 */
package com.prinelio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prinelio.core.R;

/**
 * Binding of view_pcap_user_experience_dialog (NavIssuePromptCollector): the two buttons of the alert.
 */
public final class ViewPcapUserExperienceDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final Button btnSendEmail;

    private ViewPcapUserExperienceDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnContinue,
            @NonNull Button btnSendEmail) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnSendEmail = btnSendEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPcapUserExperienceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPcapUserExperienceDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters for the root without attaching it; attaching
        // happens below only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.view_pcap_user_experience_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPcapUserExperienceDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // When btnContinue is found but btnSendEmail is not, id has already moved to btnSendEmail,
        // so break leads to a message naming that button's resource.
        missingId: {
            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnSendEmail;
            Button btnSendEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnSendEmail == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewPcapUserExperienceDialogBinding((LinearLayout) rootView, btnContinue, btnSendEmail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
