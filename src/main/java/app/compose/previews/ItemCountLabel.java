/*
 * Composable function from a count to a label string. Zero maps to a fixed string resource; any
 * other count maps to a plural resource formatted with that count. Separate replace groups wrap
 * the two branches, so the composer's slots stay aligned when the count moves to or from zero.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.Resources_androidKt;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function3;

public final class ItemCountLabel implements Function3 {
    public static final ItemCountLabel instance = new ItemCountLabel();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object countArg, Object composerArg, Object changedArg) {
        String quantityString;
        int count = ((Number) countArg).intValue();
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        composer.startReplaceGroup(-1143658816);
        if (count == 0) {
            composer.startReplaceGroup(-1721447513);
            quantityString = StringResources_androidKt.a(2131820970, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1721354420);
            Object[] formatArgs = {count};
            // The count serves both as the plural selector and as the single format argument. For
            // example, count 1 calls getQuantityString(id, 1, [1]).
            quantityString = Resources_androidKt.a(composer).getQuantityString(2131689474, count, Arrays.copyOf(formatArgs, 1));
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return quantityString;
    }
}
