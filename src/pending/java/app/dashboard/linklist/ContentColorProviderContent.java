/*
 * Wraps card content in a CompositionLocalProvider that provides the background color captured at
 * construction. Title, items, click callback and content are carried into a keyed composable
 * lambda built from CombineArgs. The public invoke unboxes the arguments and returns Unit for the
 * private invoke.
 */
package app.dashboard.linklist;

import minified.androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.runtime.CompositionLocalKt;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentColorProviderContent implements Function2 {
    /**
     * All five fields are final and set only in the constructor, so an instance always renders the
     * same values.
     */
    public final long $backgroundColor;
    public final Function0 $onClick;
    public final Function2 $content;
    public final List $items;
    public final String $title;

    public ContentColorProviderContent(long backgroundColor, String title, Function0 onClick, List items, Function2 content) {
        this.$backgroundColor = backgroundColor;
        this.$title = title;
        this.$onClick = onClick;
        this.$items = items;
        this.$content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(Composer $composer, int $changed) {
        // Same skip rule written as an early return: mask bits equal to 2 with a skipping composer
        // skip the group.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        // The long color is boxed because provides takes an object, and the other four captured
        // values reach the provided content through CombineArgs.
        CompositionLocalKt.CompositionLocalProvider(ContentColorKt.a.provides(minified.androidx.compose.ui.graphics.Color.box(this.$backgroundColor)), ComposableLambdaKt.b(-1799683678, new CombineArgs(this.$title, this.$items, this.$onClick, this.$content), $composer), $composer, 0x00000038);
    }
}
