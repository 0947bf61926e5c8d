/*
 * Compose lambda that draws the dashboard screen, shared through one INSTANCE.
 */
package app.dashboard.coroutines;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.dashboard.DashboardFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DashboardComposable implements Function2<Object, Object, Object> {
    public static final DashboardComposable INSTANCE = new DashboardComposable();

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer_ = (Composer) composer;
        // Skips only when the low two flag bits equal 2 and the composer is skipping, e.g. flags 6
        // gives 6 & 3 = 2; otherwise DashboardScreen runs with a null first argument.
        if ((((Number) flags).intValue() & 3) == 2 && composer_.getSkipping()) {
            composer_.skipToGroupEnd();
        } else {
            DashboardFragmentKt.DashboardScreen(null, composer_, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
