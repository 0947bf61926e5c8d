/*
 * Shared singleton composable content that composes FooterKt.Footer with a null first argument and
 * ComposableSingletonsLogViewerPane.headerTextLambda as its Function2 argument. It skips to the
 * group end when the changed flags' low two bits are 2 and the composer is skipping.
 */
package app.screens;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.debug.logs.ComposableSingletonsLogViewerPane;
import com.prinelio.core.ui.widget.FooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FooterContent implements Function2 {
    public static final FooterContent INSTANCE = new FooterContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FooterKt.Footer(null, (Function2) ComposableSingletonsLogViewerPane.headerTextLambda, composer, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
