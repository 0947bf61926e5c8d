/*
 * Content that passes its stored text to TextKt.b along with SizeKt.a and TextAlign.a(3), leaving
 * the remaining arguments at their defaults.
 */
package app.compose.components;

import minified.androidx.compose.foundation.layout.SizeKt;
import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CenteredTextContent implements Function2 {
    public final String text;

    public CenteredTextContent(String str) {
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the changed bits equal 2 and the composer is skipping, the previous output is kept.
        // Any other value, for example 1, recomposes the text.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            TextKt.b(this.text, SizeKt.a, 0L, 0L, null, 0L, null, minified.androidx.compose.ui.text.style.TextAlign.a(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
