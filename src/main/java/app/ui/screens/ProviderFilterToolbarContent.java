/*
 * Builds the filter screen's title toolbar with a close button, a title read from a string
 * resource, and trailing content made from the captured filter state and close callback. When
 * nothing changed and skipping is allowed, nothing is emitted again.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.model.local.search.ProviderFilterState;
import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType;
import com.prinelio.core.ui.widget.toolbar.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProviderFilterToolbarContent implements Function2 {
    /**
     * The filter state and close callback are only handed on to ToolbarFilterContent for the
     * trailing toolbar content.
     */
    public final /* synthetic */ ProviderFilterState filterState;
    public final /* synthetic */ Function0 onClose;

    public /* synthetic */ ProviderFilterToolbarContent(ProviderFilterState filterState, Function0 onClose) {
        this.filterState = filterState;
        this.onClose = onClose;
    }

    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) != 2 || !composer.getSkipping()) {
            // A new ToolbarFilterContent is created on each pass. ComposableLambdaKt.b wraps it
            // under a fixed key, and the result is cast to Function3, the shape TitleToolbar takes
            // for its trailing content.
            ToolbarKt.TitleToolbar(null, StringResources_androidKt.a(2131821351, composer), 0L, 0L, 0.0f, ToolbarButtonType.CLOSE, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.b(-1305479390, new ToolbarFilterContent(this.filterState, this.onClose), composer), composer, 12779520, 93);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
