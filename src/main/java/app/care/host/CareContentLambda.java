/*
 * Compose content lambda that draws the held fragment's CareScreen, or skips it when nothing
 * changed.
 */
package app.care.host;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.care.CareFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CareContentLambda implements Function2 {
    public final CareFragment fragment;

    public CareContentLambda(CareFragment careFragment) {
        this.fragment = careFragment;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // The low two bits equal to 2 mean no input changed; for example, changed=2 with skipping
        // true jumps to the group end instead of recomposing.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.fragment.CareScreen(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
