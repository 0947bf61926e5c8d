/*
 * Stateless body that passes SearchKt.a() and the String returned by StringResources_androidKt.a
 * for a fixed integer to IconKt.b, emitting unless the usual skip condition holds.
 */
package app.ui.search;

import minified.androidx.compose.material.icons.rounded.SearchKt;
import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchIconContent implements Function2 {
    /**
     * The class holds no state, so callers share INSTANCE rather than creating new objects.
     */
    public static final SearchIconContent INSTANCE = new SearchIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            IconKt.b(SearchKt.a(), StringResources_androidKt.a(2131820794, $composer), null, 0L, $composer, 0, 12);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
