/*
 * Composable lambda that draws the shared loading indicator in a color fixed at construction,
 * skipping when the composer allows.
 */
package app.ui.loading;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.prinelio.core.platform.ui.loading.LoadingIndicatorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedLoadingIndicator implements Function2 {

    public final long $color;

    public SizedLoadingIndicator(long color) {
        this.$color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // Modifier.Companion is passed explicitly with default mask 0, so unlike the
            // theme-colored indicators no argument falls back to a default.
            LoadingIndicatorsKt.LoadingIndicator(this.$color, modifier, composer, 0, 0);
        }
    }
}
