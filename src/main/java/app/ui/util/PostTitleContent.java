/*
 * Stateless Compose lambda, shared through the single static instance, that passes the fixed label
 * "Post-Title Image Content" and a modifier to TextKt.b. The modifier comes from PaddingKt.f with
 * the theme value ConnectTheme.e(composer).d.
 */
package app.ui.util;

import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PostTitleContent implements Function2 {
    public static final PostTitleContent instance = new PostTitleContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The group is skipped only when the low two bits of the changed mask equal 2 and the
        // composer reports skipping; any other mask, such as 0 or 1, runs the body.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            TextKt.b("Post-Title Image Content", PaddingKt.f(Modifier.Companion, ConnectTheme.e(composer).d), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
