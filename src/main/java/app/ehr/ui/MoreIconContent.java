/*
 * Stateless singleton content lambda that draws the vector returned by MoreVertKt.a through
 * IconKt.b.
 */
package app.ehr.ui;

import minified.androidx.compose.material.icons.rounded.MoreVertKt;
import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoreIconContent implements Function2 {
    public static final MoreIconContent instance = new MoreIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The description argument is null, and 48 is passed as the change flags, unlike the
            // other icons here, which pass 0.
            IconKt.b(MoreVertKt.a(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
