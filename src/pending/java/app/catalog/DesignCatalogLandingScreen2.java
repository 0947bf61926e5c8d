package app.catalog;

import androidx.compose.runtime.Composer;

import app.catalog.callbacks.CallbackDispatcher;
import app.catalog.callbacks.ClickHandler;

import com.prinelio.core.ui.debug.design.DesignCatalogLandingPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composing.ComposableLambdaCache;

public final class DesignCatalogLandingScreen2 implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the two low bits of the changed flags equal 2 and composer.getSkipping() is true, only
        // composer.skipToGroupEnd() runs and no content is emitted.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Keep composer.startReplaceGroup and composer.endReplaceGroup paired around this lookup. The dispatcher is built
            // only when the slot returns the Composer.Companion.getEmpty() sentinel; otherwise the stored
            // object is reused.
            composer.startReplaceGroup(-1004788909);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new CallbackDispatcher(0);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            // The click handler is cached separately from the dispatcher, with the same sentinel
            // check.
            Object nextRemembered = ComposableLambdaCache.nextGroupRememberedValue(-1004788173, composer);
            if (nextRemembered == empty) {
                nextRemembered = new ClickHandler(0);
                composer.updateRememberedValue(nextRemembered);
            }
            Function0 function0 = (Function0) nextRemembered;
            composer.endReplaceGroup();
            DesignCatalogLandingPaneKt.ScaleDialog(0.0f, null, function1, function0, composer, 3462);
        }
        return Unit.INSTANCE;
    }
}
