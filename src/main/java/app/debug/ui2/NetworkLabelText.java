/*
 * Shows a single text label loaded from a string resource; one shared INSTANCE serves all callers,
 * since the class holds no state.
 */
package app.debug.ui2;

import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NetworkLabelText implements Function2 {
    public static final NetworkLabelText INSTANCE = new NetworkLabelText();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The skip test is inverted here: the label is drawn unless the low bits of changed are 2
        // and skipping is allowed.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            String label = StringResources_androidKt.a(2131820604, composer);
            TextKt.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
