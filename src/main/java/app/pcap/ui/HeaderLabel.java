/*
 * Composable body, shared through INSTANCE, that passes its own string resource id to
 * StringResources_androidKt.a and shows the result through TextKt.b, keeping the other optional
 * arguments null, zero or false.
 */
package app.pcap.ui;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderLabel implements Function2 {
    public static final HeaderLabel INSTANCE = new HeaderLabel();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both calls run on each pass that cannot skip; skipping needs the low two flag bits to be
        // 2.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            TextKt.b(StringResources_androidKt.a(2131820663, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
