/*
 * Composes a NavActionButton whose click callback is an AttributesDefaultLambda with code 13,
 * created once and then kept in the composition.
 */
package app.nav.ui;

import androidx.compose.runtime.Composer;

import attributes.AttributesDefaultLambda;

import com.prinelio.core.ui.nav.IndoorNavFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AutoScrollEffect implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skipping applies only when the low two changed bits are 2, as for changed 6, and the
        // composer is skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1118892410);
            Object rememberedValue = composer.rememberedValue();
            // Only the empty sentinel triggers creation, with no key checks, so the same callback
            // object is reused on every recomposition of this slot.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AttributesDefaultLambda(13);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            IndoorNavFragmentKt.NavActionButton(null, false, onClick, composer, 384, 3);
        }
        return Unit.INSTANCE;
    }
}
