/*
 * Compose preview content that draws SearchErrorBackground on a modifier built by SizeKt.e from
 * 800. When the low two bits of the changed mask equal 2 and the composer is skipping, it skips to
 * the group end instead.
 */
package app.search.preview;

import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.search.SearchErrorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchErrorLargePreview implements Function2 {
    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SearchErrorKt.SearchErrorBackground(SizeKt.e(Modifier.Companion, 800, 0.0f, 2), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
