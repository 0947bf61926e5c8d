/*
 * Composable lambda that draws the fragment's TrailingArrowIcon, passing 0 as its changed mask.
 */
package aboutscreen;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.about.AboutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutFragmentBody implements Function2 {
    public final AboutFragment fragment;

    public AboutFragmentBody(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed mask are 2 (for example 6, since 6 & 3 = 2) and the
        // composer is skipping, the group is skipped and the icon is not redrawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.fragment.TrailingArrowIcon(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
