/*
 * Renders an icon through IconKt.b from the vector given by CloseKt.a(), a resource string and the
 * current content colour. It holds no state, so the single shared instance serves every caller.
 */
package app.nav.ui;

import minified.androidx.compose.material.icons.rounded.CloseKt;
import minified.androidx.compose.material3.ContentColorKt;
import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconComposable implements Function2 {
    public static final CloseIconComposable instance = new CloseIconComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer is skipping. For example, changed 6 gives 6 & 3 = 2 and may skip, while changed
        // 0 always composes.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector vector = CloseKt.a();
            // composer.consume returns a boxed Color, which is unboxed here to the packed long
            // that the icon call takes.
            long contentColor = minified.androidx.compose.ui.graphics.Color.unbox(composer.consume(ContentColorKt.a));
            IconKt.b(vector, StringResources_androidKt.a(2131820760, composer), null, contentColor, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
