/*
 * Repeats either ZalviNorDialog.menuActions (kind 0) or BaseSavedItemsFragment.savedItemsContent
 * (kind 1) with the values captured by the matching constructor and the Composer it is given. The
 * flags it passes are the stored ones with bit 0 set and run through updateChangedFlags. Both
 * constructors share the fields: the two booleans and three Function0 callbacks keep their roles.
 * receiver and label, however, hold two extra Function0 callbacks for kind 0 but a
 * Modifier.Companion and a String for kind 1. invoke casts these back by kind, so the casts hold
 * only because each constructor sets kind together with its own layout.
 */
package app.ui.routes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.fragment.app.Fragment;

import com.prinelio.core.ui.indoor.pcap.ZalviNorDialog;
import com.prinelio.core.ui.saved.BaseSavedItemsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PcapDialogComposable implements Function2 {
    public final int kind;
    /**
     * Typed Fragment, so ZalviNorDialog and BaseSavedItemsFragment must both be Fragment
     * subclasses for the constructors to compile; invoke casts it back to the class for its kind.
     */
    public final Fragment host;
    public final Function0 onDismiss;
    public final boolean flagA;
    public final Function0 onConfirm;
    public final boolean flagB;
    public final Function0 onCancel;
    /**
     * Holds firstExtra for kind 0 and the Modifier.Companion for kind 1; label likewise holds
     * secondExtra for kind 0 and the String for kind 1.
     */
    public final Object receiver;
    public final Object label;
    public final int changedFlags;

    public PcapDialogComposable(ZalviNorDialog dialog, Function0 onDismiss, boolean flagA, Function0 onConfirm, boolean flagB, Function0 onCancel, Function0 firstExtra, Function0 secondExtra, int changedFlags) {
        this.kind = 0;
        this.host = dialog;
        this.onDismiss = onDismiss;
        this.flagA = flagA;
        this.onConfirm = onConfirm;
        this.flagB = flagB;
        this.onCancel = onCancel;
        this.receiver = firstExtra;
        this.label = secondExtra;
        this.changedFlags = changedFlags;
    }

    public PcapDialogComposable(BaseSavedItemsFragment fragment, Modifier.Companion companion, String label, boolean hasPackage, boolean flagB, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, int changedFlags) {
        this.kind = 1;
        this.host = fragment;
        this.receiver = companion;
        this.label = label;
        this.flagA = hasPackage;
        this.flagB = flagB;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Only 0 and 1 are ever assigned to kind, so default runs exactly kind 1.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // intValue unboxes the Integer, so a null throws NullPointerException; the unboxed
                // value is not passed on, and the stored flags are used instead.
                final int intValue = ((Integer) changedObject).intValue();
                final Function0 onDismiss = this.onDismiss;
                final boolean flagA = this.flagA;
                final Function0 onConfirm = this.onConfirm;
                final boolean flagB = this.flagB;
                final Function0 onCancel = this.onCancel;
                final Function0 firstExtra = (Function0) this.receiver;
                final Function0 secondExtra = (Function0) this.label;
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ((ZalviNorDialog) this.host).menuActions(onDismiss, flagA, onConfirm, flagB, onCancel, firstExtra, secondExtra, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                final int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // receiver and label are read with their kind 1 meanings here; in kind 0 they hold
                // Function0 callbacks.
                final Modifier.Companion companion = (Modifier.Companion) this.receiver;
                final String label = (String) this.label;
                final boolean flagA = this.flagA;
                final boolean flagB = this.flagB;
                final Function0 onDismiss = this.onDismiss;
                final Function0 onConfirm = this.onConfirm;
                final Function0 onCancel = this.onCancel;
                ((BaseSavedItemsFragment) this.host).savedItemsContent(companion, label, flagA, flagB, onDismiss, onConfirm, onCancel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
