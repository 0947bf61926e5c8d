/*
 * Composable preview that either skips, when Compose allows it, or renders a single filter header
 * with the text A through FilterHeaderText, passing null and 0.0f for its other arguments.
 */
package filterlist;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.search.filter.base.BaseFilterListFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleFilterPreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer $composer = (Composer) obj;
        if ((((Number) changed).intValue() & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            BaseFilterListFragmentKt.FilterHeaderText(null, "A", 0.0f, $composer, 48, 5);
        }
        return Unit.INSTANCE;
    }
}
