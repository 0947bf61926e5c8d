/*
 * Composable content for the continue-nav dialog. It pads the body by the theme's contentPadding
 * on every side and remembers two DialogActionLambda callbacks bound to the dialog, with indices 0
 * and 1. These are passed to ContinueNavDialogBody as the primary and secondary actions.
 */
package app.welcome;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.welcome.ContinueNavDialog;
import com.prinelio.core.ui.welcome.ContinueNavDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import dialogactions.DialogActionLambda;

public final class ContinueNavDialogContent implements Function2 {
    public final ContinueNavDialog dialog;

    public ContinueNavDialogContent(ContinueNavDialog continueNavDialog) {
        this.dialog = continueNavDialog;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            float padding = ConnectTheme.spacing(composer).contentPadding;
            // The same value fills all four sides, so a contentPadding of 16 gives 16 on start,
            // top, end and bottom.
            Modifier modifier = PaddingKt.padding(companion, new PaddingValuesImpl(padding, padding, padding, padding));
            // Each callback sits in its own replace group with a distinct key, which keeps the two
            // remembered slots apart.
            composer.startReplaceGroup(-352877598);
            ContinueNavDialog continueNavDialog = this.dialog;
            // composer.changedInstance reports whether the dialog instance differs from the stored one; a new
            // dialog forces fresh callbacks that capture it.
            boolean dialogChanged = composer.changedInstance(continueNavDialog);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // On first composition the slot holds the empty sentinel, so a lambda is built and
            // stored; later compositions reuse it until the dialog instance changes.
            if (dialogChanged || rememberedValue == empty) {
                rememberedValue = new DialogActionLambda(continueNavDialog, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 primaryAction = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-352873589);
            boolean dialogChanged2 = composer.changedInstance(continueNavDialog);
            Object rememberedValue2 = composer.rememberedValue();
            // Same rule as the primary callback, but with index 1 for the secondary action.
            if (dialogChanged2 || rememberedValue2 == empty) {
                rememberedValue2 = new DialogActionLambda(continueNavDialog, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 secondaryAction = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            ContinueNavDialogKt.ContinueNavDialogBody(modifier, null, primaryAction, secondaryAction, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
