/*
 * Composable lambda that draws the shared loading indicator in the current theme's secondary
 * color, unless the composer lets it skip this pass.
 */
package app.ui.loading;

import androidx.compose.runtime.Composer;

import com.prinelio.core.platform.ui.loading.LoadingIndicatorsKt;
import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecondaryLoadingIndicator implements Function2 {
    public SecondaryLoadingIndicator() {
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
            // Default mask 2 marks the second argument as defaulted, so the null modifier becomes
            // the callee's default.
            LoadingIndicatorsKt.LoadingIndicator(ConnectTheme.current(composer).colors.getSecondaryValue(), null, composer, 0, 2);
        }
    }
}
