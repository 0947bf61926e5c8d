/*
 * Stateless singleton that shows a second fixed string resource through TextKt.b. It is built the
 * same way as the hint text but uses its own resource.
 */
package app.ehr.ui;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubtitleTextContent implements Function2 {
    public static final SubtitleTextContent instance = new SubtitleTextContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A change mask of 2 or 6 with a skipping composer leaves the text untouched.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.b(StringResources_androidKt.a(2131821032, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
