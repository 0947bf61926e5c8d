/*
 * On zaa, clears the owner's callback state by nulling its zab reference and calling zac, then
 * dismisses the dialog only if it is still showing. owner.callback must be a zap, or the cast
 * throws.
 */
package gms.apiclient;

import android.app.AlertDialog;
import android.app.Dialog;

import com.google.android.gms.common.api.internal.zabw;
import com.google.android.gms.common.api.internal.zap;

import dialogs.DialogOwner;

public final class DialogDismissCallback extends zabw {
    public final AlertDialog dialog;
    public final DialogOwner owner;

    public DialogDismissCallback(DialogOwner owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public final void zaa() {
        zap manager = (zap) this.owner.callback;
        manager.zab.set(null);
        manager.zac();
        Dialog dialog2 = this.dialog;
        if (dialog2.isShowing()) {
            dialog2.dismiss();
        }
    }
}
