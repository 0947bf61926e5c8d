/*
 * Emits the drag handle with its default arguments. When the low two bits of changedArg are 2 and
 * the composer allows skipping, it jumps to the group end instead.
 */
package app.ui.sheet;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.scroll.DragHandleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragHandleContent implements Function2 {

    public DragHandleContent() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();

        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DragHandleKt.DragHandle(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
