/*
 * Draws a fixed icon from drawable resource 2131231066 with the string from resource 2131821334,
 * the modifier SizeKt.j(Modifier.Companion, 28) and 0L as the colour. It holds no state, so one
 * shared instance serves every caller.
 */
package app.nav.ui;

import minified.androidx.compose.foundation.layout.SizeKt;
import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinIconAltComposable implements Function2 {
    public static final PinIconAltComposable instance = new PinIconAltComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only for changed flags with low bits 2, such as 2 or 6, while the
        // composer is skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.a(PainterResources_androidKt.painterResource(2131231066, composer, 0), StringResources_androidKt.a(2131821334, composer), SizeKt.j(Modifier.Companion, 28), 0L, composer, 384, 8);
        }
        return Unit.INSTANCE;
    }
}
