/*
 * Composable body that draws a title toolbar with a back button. On each invocation it either
 * skips and reuses its previous output, or picks the menu content from showContent and hands that
 * content and the title to TitleToolbar. Only the menu content built with ToolbarMenuContent
 * receives the onBackClick callback.
 */
package com.prinelio.core.ui.ehr;

import app.ehr.ui.ToolbarMenuContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType;
import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AldeVikToolbar implements Function2 {
    public final String title;
    public final boolean showContent;
    public final Function0 onBackClick;

    /**
     * The parameter order (title, callback, flag) differs from the field order, so callers must
     * pass the callback second.
     */
    public AldeVikToolbar(String title, Function0 onBackClick, boolean showContent) {
        this.title = title;
        this.showContent = showContent;
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The low two bits of the changed flags decide the skip; for example, flags 6 give 6 & 3 =
        // 2, so a composer that is skipping jumps to the group end.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ToolbarButtonType backButtonType = ToolbarButtonType.BACK;
            // The replace group brackets the branch choice so that composition tracks which
            // content was picked, and it is closed before TitleToolbar is called.
            composer.startReplaceGroup(1637715345);
            // Menu content with the click callback when shown, otherwise the shared default content
            ComposableLambdaImpl toolbarContent = showContent
                    ? ComposableLambdaKt.b(313776881, new ToolbarMenuContent(onBackClick), composer)
                    : ComposableSingletons$AldeVikActivityKt.defaultMenuContent;
            composer.endReplaceGroup();
            ToolbarKt.TitleToolbar(null, title, 0L, 0L, 0.0F, backButtonType, null, toolbarContent, composer, 196608, 93);
        }
        return Unit.INSTANCE;
    }
}
