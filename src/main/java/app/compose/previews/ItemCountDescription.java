/*
 * Composable function from a count to a display string. A count of zero yields a fixed string
 * resource, and any other count yields the plural resource chosen by Android for that count,
 * formatted with the count itself. Each branch has its own replace group, so switching between
 * zero and non-zero keeps the composer's slots apart.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.Resources_androidKt;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function3;

public final class ItemCountDescription implements Function3 {
    public static final ItemCountDescription instance = new ItemCountDescription();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object countArg, Object composerArg, Object changedArg) {
        String quantityString;
        int count = ((Number) countArg).intValue();
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        composer.startReplaceGroup(1528916983);
        if (count == 0) {
            composer.startReplaceGroup(-1720494201);
            quantityString = StringResources_androidKt.a(2131820970, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1720401077);
            Object[] formatArgs = {count};
            // getQuantityString picks the plural form for the count and formats it with the
            // one-element argument array. For example, count 3 calls getQuantityString(id, 3,
            // [3]). Negative counts also take this branch.
            quantityString = Resources_androidKt.a(composer).getQuantityString(2131689475, count, Arrays.copyOf(formatArgs, 1));
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return quantityString;
    }
}
