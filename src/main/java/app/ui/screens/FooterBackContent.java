/*
 * Draws the footer with a back action bound to the OnBackPressedDispatcher given at construction.
 * The action is remembered inside a replace group and rebuilt only when the dispatcher instance
 * differs from the one seen on the previous composition. As long as the dispatcher stays the same,
 * the footer gets a stable callback.
 */
package app.ui.screens;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;

import app.navigation.BackPressedAction;

import com.prinelio.core.ui.widget.FooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FooterBackContent implements Function2 {
    /**
     * Captured once at construction and compared by instance on every composition.
     */
    public final /* synthetic */ OnBackPressedDispatcher backDispatcher;

    public /* synthetic */ FooterBackContent(OnBackPressedDispatcher onBackPressedDispatcher) {
        this.backDispatcher = onBackPressedDispatcher;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1335717670);
            final OnBackPressedDispatcher onBackPressedDispatcher = this.backDispatcher;
            // This check runs on every pass, so swapping in a different dispatcher builds a new
            // BackPressedAction instead of reusing one bound to the old dispatcher.
            boolean dispatcherChanged = composer.changedInstance(onBackPressedDispatcher);
            Object remembered = composer.rememberedValue();
            if (dispatcherChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new BackPressedAction(onBackPressedDispatcher, 0);
                composer.updateRememberedValue(remembered);
            }
            final Function0 onBack = (Function0) remembered;
            composer.endReplaceGroup();
            FooterKt.Footer(null, onBack, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
