/*
 * Composes the instruction dialog body from the dialog's title, image url, message and two button
 * labels, plus positive and negative callbacks. Each callback is a NavigationInstructionToggle on
 * the dialog with code 0 or 1. Each is cached in its own replace group and rebuilt only on first
 * composition or when the dialog instance changes.
 */
package app.nav.ui;

import androidx.compose.runtime.Composer;

import app.nav.NavigationInstructionToggle;

import com.prinelio.core.ui.nav.NavigationInstructionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavInstructionContent implements Function2 {
    public final NavigationInstructionDialog dialog;

    public NavInstructionContent(NavigationInstructionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavigationInstructionDialog dialog = this.dialog;
            // These fields are read straight from the dialog on every composition that is not
            // skipped.
            String title = dialog.title;
            String imageUrl = dialog.imageUrl;
            String message = dialog.message;
            String positiveButtonLabel = dialog.positiveButtonLabel;
            composer.startReplaceGroup(-1485718125);
            boolean positiveChanged = composer.changedInstance(dialog);
            Object positiveCallback = composer.rememberedValue();
            // One empty sentinel serves both slot checks.
            Object empty = Composer.Companion.getEmpty();
            // changedInstance compares the dialog by identity, so an equal but distinct dialog
            // object still causes the callback to be rebuilt.
            if (positiveChanged || positiveCallback == empty) {
                positiveCallback = new NavigationInstructionToggle(dialog, 0);
                composer.updateRememberedValue(positiveCallback);
            }
            Function0 onPositiveClick = (Function0) positiveCallback;
            composer.endReplaceGroup();
            String negativeButtonLabel = dialog.negativeButtonLabel;
            // A second group with its own key holds the negative callback, code 1.
            composer.startReplaceGroup(-1485712588);
            boolean negativeChanged = composer.changedInstance(dialog);
            Object negativeCallback = composer.rememberedValue();
            if (negativeChanged || negativeCallback == empty) {
                negativeCallback = new NavigationInstructionToggle(dialog, 1);
                composer.updateRememberedValue(negativeCallback);
            }
            Function0 onNegativeClick = (Function0) negativeCallback;
            composer.endReplaceGroup();
            dialog.NavigationInstructionContent(title, imageUrl, message, positiveButtonLabel, onPositiveClick, negativeButtonLabel, onNegativeClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
