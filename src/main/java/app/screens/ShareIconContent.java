/*
 * Shared singleton composable content that passes ShareKt.a() and a null second argument to
 * IconKt.b with the composer. When the changed flags' low two bits are 2 and the composer is
 * skipping, it skips to the group end instead.
 */
package app.screens;

import minified.androidx.compose.material.icons.rounded.ShareKt;
import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareIconContent implements Function2 {
    public static final ShareIconContent INSTANCE = new ShareIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.b(ShareKt.a(), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
