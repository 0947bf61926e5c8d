/*
 * Shared, stateless composable that shows one fixed string resource by handing it to TextKt.b with
 * otherwise constant arguments.
 */
package app.ehr.ui;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HintTextContent implements Function2 {
    /**
     * One instance is enough because the class holds no fields, so every composition reuses it.
     */
    public static final HintTextContent instance = new HintTextContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.b(StringResources_androidKt.a(2131821031, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
