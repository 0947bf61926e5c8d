/*
 * Composable wrapper that reads the fragment's tab-active value and renders the fragment's
 * ProvidersContent with it, unless the composer skips the unchanged body.
 */
package app.providers.ui;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.providers.ProvidersTabFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProvidersTabContent implements Function2 {
    public final ProvidersTabFragment $fragment;

    public ProvidersTabContent(ProvidersTabFragment providersTabFragment) {
        this.$fragment = providersTabFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The value is cast to Boolean, so getTabActive must hold a Boolean or null.
            this.$fragment.ProvidersContent((Boolean) this.$fragment.getTabActive().getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
