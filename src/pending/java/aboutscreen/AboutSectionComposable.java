/*
 * Composable lambda that forwards the captured back callback, padding and title to the fragment's
 * RowSurface, with null as the first argument and 0 as the changed mask.
 */
package aboutscreen;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.about.AboutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AboutSectionComposable implements Function2 {
    public final AboutFragment fragment;
    public final Function0 onBack;
    public final float padding;
    public final String title;
    public AboutSectionComposable(AboutFragment fragment, Function0 onBack, float padding, String title) {
        this.fragment = fragment;
        this.onBack = onBack;
        this.padding = padding;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With a mask such as 6 (6 & 3 = 2) and a skipping composer, RowSurface is not called
        // again and the previous output stays.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.fragment.RowSurface(null, this.onBack, this.padding, this.title, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
