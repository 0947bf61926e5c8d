/*
 * Shared singleton Function3 that formats a boxed Number as the decimal string of its int value,
 * inside its own replace group. For example, 42 gives "42" and 3.9 gives "3". Unlike the content
 * lambdas, it has no skipping path.
 */
package app.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class IntToStringFormatter implements Function3 {
    public static final IntToStringFormatter INSTANCE = new IntToStringFormatter();

    @Override
    public final Object invoke(Object value, Object composerArg, Object changedArg) {
        int intValue = ((Number) value).intValue();
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        composer.startReplaceGroup(-1897538070);
        String valueOf = String.valueOf(intValue);
        composer.endReplaceGroup();
        return valueOf;
    }
}
