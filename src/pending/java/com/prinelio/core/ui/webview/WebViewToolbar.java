/*
 * A Compose content function taking a Composer and a changed-flags integer. It draws a
 * TitleToolbar with a CLOSE button wired to onClose. An action button that calls onAction appears
 * only when showAction is true; otherwise the shared ComposableSingletons content is passed.
 */
package com.prinelio.core.ui.webview;

import app.webview.ToolbarButtonContent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType;
import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WebViewToolbar implements Function2 {
    public final String title;
    public final Function0 onClose;
    public final boolean showAction;
    public final Function0 onAction;

    public WebViewToolbar(String title, Function0 onClose, boolean showAction, Function0 onAction) {
        this.title = title;
        this.onClose = onClose;
        this.showAction = showAction;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ToolbarButtonType type = ToolbarButtonType.CLOSE;
            // The replace group wraps the conditional, so toggling showAction swaps that content
            // cleanly.
            composer.startReplaceGroup(2118669997);
            // A fresh lambda built through b wrapping ToolbarButtonContent when showAction is
            // true, else the singleton field b.
            ComposableLambdaImpl actions = showAction ? ComposableLambdaKt.b(-44508845, new ToolbarButtonContent(onAction), composer)
                    : ComposableSingletons$WebViewFragmentKt.b;
            composer.endReplaceGroup();
            Function0 onClose = this.onClose;
            ToolbarKt.TitleToolbar(null, title, 0L, 0L, 0.0F, type, onClose, actions, composer, 196608, 29);
        }
        // Both branches return Unit to satisfy Function2.
        return Unit.INSTANCE;
    }
}
