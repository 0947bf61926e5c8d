package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.widget.dialog.ProminentMessageDialogKt;
import com.prinelio.core.ui.widget.dialog.TextEntryDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Backs two composable calls that share one set of fields; the constructor used sets the class id,
 * and invoke picks the dialog from it.
 */
public final class DialogContentLambda implements Function2 {
    // 0 renders the prominent message dialog, 1 renders the text entry dialog.
    public final int $r8$classId;
    /**
     * Holds a Modifier for the prominent message dialog and a Function1 change callback for the
     * text entry dialog, so each branch casts it back to its own type.
     */
    public final Object $modifierOrOnChange;
    public final Object $view;
    public final String $title;
    public final Object $body;
    public final String $subtitle;
    public final int $touchIconUri;
    public final String $confirmText;
    public final Function0 $onConfirm;
    public final String $dismissText;
    public final Function0 $onDismiss;
    public final int $$changed;

    public DialogContentLambda(Modifier modifier, ComposableLambda view, String title, ComposableLambdaImpl body, String subtitle,
            int touchIconUri, String confirmText, Function0 onConfirm, String dismissText, Function0 onDismiss, int changed) {
        this.$r8$classId = 0;
        this.$modifierOrOnChange = modifier;
        this.$view = view;
        this.$title = title;
        this.$body = body;
        this.$subtitle = subtitle;
        this.$touchIconUri = touchIconUri;
        this.$confirmText = confirmText;
        this.$onConfirm = onConfirm;
        this.$dismissText = dismissText;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    /**
     * For the text entry dialog, touchIconUri carries the caller's changed flags and changed
     * carries the default mask; view and body hold strings here.
     */
    public DialogContentLambda(String title, String subtitle, String confirmText, String dismissText, Function1 onChange,
            String view, String body, Function0 onConfirm, Function0 onDismiss, int touchIconUri, int changed) {
        this.$r8$classId = 1;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$confirmText = confirmText;
        this.$dismissText = dismissText;
        this.$modifierOrOnChange = onChange;
        this.$view = view;
        this.$body = body;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$touchIconUri = touchIconUri;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) composerArg;
        switch (classId) {
            case 0: {
                // Setting bit 0 of the stored changed flags before passing them on forces the
                // recomposed call to update.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ProminentMessageDialogKt.ProminentMessageDialog((Modifier) this.$modifierOrOnChange, (ComposableLambda) this.$view,
                        this.$title, (ComposableLambdaImpl) this.$body, this.$subtitle, this.$touchIconUri, this.$confirmText,
                        this.$onConfirm, this.$dismissText, this.$onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Here the int fields carry the changed flags and the default mask.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$touchIconUri | 1);
                TextEntryDialogKt.TextEntryDialog(this.$title, this.$subtitle, this.$confirmText, this.$dismissText,
                        (Function1) this.$modifierOrOnChange, (String) this.$view, (String) this.$body, this.$onConfirm,
                        this.$onDismiss, composer, changedFlags, this.$$changed);
                return Unit.INSTANCE;
            }
        }
    }
}
