/*
 * Content that hands its stored text alone to TextKt.b, keeping all other arguments at their
 * defaults.
 */
package app.compose.components;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentPlain implements Function2 {
    public final String text;

    public TextContentPlain(String str) {
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The group is skipped only for changed bits 2 with a skipping composer. For example,
        // changed 0 always re-emits the text.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            TextKt.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
