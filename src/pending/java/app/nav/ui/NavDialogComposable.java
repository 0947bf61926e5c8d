/*
 * Composes a NavOptionButton whose click callback, an AttributesDefaultLambda with code 12, is
 * created on first composition and reused afterwards.
 */
package app.nav.ui;

import androidx.compose.runtime.Composer;

import attributes.AttributesDefaultLambda;

import com.prinelio.core.ui.nav.IndoorNavFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavDialogComposable implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is bypassed when the low changed bits equal 2, as for changed 2, and the
        // composer is skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1668519365);
            Object rememberedValue = composer.rememberedValue();
            // The check compares only against the empty sentinel, so the cached callback is never
            // rebuilt while this slot lives.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AttributesDefaultLambda(12);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            IndoorNavFragmentKt.NavOptionButton(null, false, onClick, composer, 384, 3);
        }
        return Unit.INSTANCE;
    }
}
