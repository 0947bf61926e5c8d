package app.nav.ui;

import androidx.compose.runtime.Composer;

import app.screens.AttributesDefaultLambda;

import com.prinelio.core.ui.nav.IndoorNavFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Renders the nav option button with a remembered click handler.
 */
public final class NavDialogComposable implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.s()) {
            composer.x();
        } else {
            composer.L(1668519365);
            Object rememberedValue = composer.f();
            // Creates the handler once per composition slot so the button sees a stable lambda
            // across recompositions.
            if (rememberedValue == Composer.Companion.a) {
                rememberedValue = new AttributesDefaultLambda(12);
                composer.E(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            // Ends the group opened above; L and D calls must stay paired.
            composer.D();
            IndoorNavFragmentKt.NavOptionButton(null, false, onClick, composer, 384, 3);
        }
        return Unit.INSTANCE;
    }
}
