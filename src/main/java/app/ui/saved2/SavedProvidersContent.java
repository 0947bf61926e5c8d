/*
 * Compose lambda that renders the given fragment's ProvidersScreen, or skips its group when the
 * composer allows skipping.
 */
package app.ui.saved2;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.saved.providers.SavedProvidersFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SavedProvidersContent implements Function2 {
    public final SavedProvidersFragment fragment;

    public SavedProvidersContent(SavedProvidersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Renders unless the low two bits of the changed mask are 2 and the composer is skipping.
        // For example, mask 6 gives 6 & 3 = 2 and can skip, while mask 1 gives 1 and always
        // renders.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            fragment.ProvidersScreen(null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
