/*
 * Composable content lambda, shared as INSTANCE, that shows MoreMenuScreen. When the two low bits
 * of changed equal 2 and the composer reports skipping, for example changed = 6 (6 & 3 = 2), it
 * calls skipToGroupEnd; changed = 0 gives 0 & 3 = 0, so the screen is drawn.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.more.MoreMenuFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MoreMenuFragmentLambda implements Function2 {
    public static final MoreMenuFragmentLambda INSTANCE = new MoreMenuFragmentLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MoreMenuFragmentKt.MoreMenuScreen(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
