/*
 * Renders the provider filters content through ProviderFiltersFragmentKt.FragmentContent. The
 * group is skipped when the changed value reports no change and the composer allows skipping.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.providers.filter.ProviderFiltersFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProviderFiltersScreen implements Function2 {
    /**
     * The class carries no fields, so one instance is shared.
     */
    public static final ProviderFiltersScreen INSTANCE = new ProviderFiltersScreen();

    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            ProviderFiltersFragmentKt.FragmentContent(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
