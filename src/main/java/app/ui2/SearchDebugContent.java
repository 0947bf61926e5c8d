/*
 * Composable lambda that draws the fragment's SearchDebugScreen unless Compose can skip it.
 */
package app.ui2;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.debug.search.SearchDebugFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content that renders the content of the given {@link SearchDebugFragment}.
 */
public final class SearchDebugContent implements Function2 {
    public final SearchDebugFragment fragment;

    public SearchDebugContent(SearchDebugFragment searchDebugFragment) {
        this.fragment = searchDebugFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2 mean nothing changed, so the group is skipped when skipping is
        // allowed; flags of 6 (binary 110) give 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Default mask 1 leaves the first parameter, passed as null, at its default.
        fragment.SearchDebugScreen(null, composer, 0, 1);
        return Unit.INSTANCE;
    }
}
