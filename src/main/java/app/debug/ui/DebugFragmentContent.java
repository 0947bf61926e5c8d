/*
 * Compose content lambda that holds one DebugFragment. Unless the skip check lets the composer
 * keep its last output, it calls that fragment's Content with a changed value of 0 and the current
 * composer, so all of the screen's drawing is delegated to the fragment.
 */
package app.debug.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.debug.DebugFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Compose lambda: renders the captured DebugFragment's content
public final class DebugFragmentContent implements Function2 {

    public final DebugFragment fragment;

    public DebugFragmentContent(DebugFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mask = ((Number) changed).intValue();
        if ((mask & 3) == 2) {
            if (((Composer) composer).getSkipping()) {
                ((Composer) composer).skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        fragment.Content(0, (Composer) composer);
        return Unit.INSTANCE;
    }
}
