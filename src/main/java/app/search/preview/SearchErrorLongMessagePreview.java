/*
 * Compose preview content that shows SearchErrorText with a message long enough to wrap, and skips
 * recomposition when the changed mask reports no change and the composer allows skipping.
 */
package app.search.preview;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.search.SearchErrorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchErrorLongMessagePreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trailing 1 is the defaults mask, so the null modifier takes the callee's
            // default.
            SearchErrorKt.SearchErrorText(null, "This is an error message that is long enough to wrap to two lines.", composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
