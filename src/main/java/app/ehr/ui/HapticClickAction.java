/*
 * Wraps a click handler so that HapticFeedback.a is called with the stored haptic object and 0
 * before the handler runs.
 */
package app.ehr.ui;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import com.prinelio.core.ui.ehr.AldeVikActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticClickAction implements Function0 {
    public final Function0 onClick;
    public final HapticFeedback haptic;

    public HapticClickAction(Function0 function0, HapticFeedback hapticFeedback) {
        this.onClick = function0;
        this.haptic = hapticFeedback;
    }

    @Override
    public final Object invoke() {
        int i = AldeVikActivity.$stable;
        minified.androidx.compose.ui.hapticfeedback.HapticFeedback.a(this.haptic, 0);
        // Runs only after the haptic call above; the handler's own return value is discarded and
        // Unit is returned instead.
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
