package app.catalog;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.debug.design.TypographyCatalogPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TypographyCatalogScreen implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the two low bits of the changed flags equal 2 and composer.getSkipping() is true, only
        // composer.skipToGroupEnd() runs.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TypographyCatalogPaneKt.TypographyCatalogPane(null, composer, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
