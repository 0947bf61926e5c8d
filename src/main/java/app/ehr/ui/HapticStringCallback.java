/*
 * Bundles a one-argument callback with a fixed string so it can be used as a no-argument action,
 * calling HapticFeedback.a with the haptic object and 0 first.
 */
package app.ehr.ui;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.prinelio.core.ui.ehr.AldeVikActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HapticStringCallback implements Function0 {
    public final Function1 callback;
    public final HapticFeedback haptic;
    public final String value;

    public HapticStringCallback(Function1 function1, String str, HapticFeedback hapticFeedback) {
        this.callback = function1;
        this.value = str;
        this.haptic = hapticFeedback;
    }

    @Override
    public final Object invoke() {
        int i = AldeVikActivity.$stable;
        minified.androidx.compose.ui.hapticfeedback.HapticFeedback.a(this.haptic, 0);
        // Passes the string captured at construction, so every invocation delivers the same value.
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
