/*
 * Compose content that renders ProviderDetailScaffold with sample provider data and placeholder
 * callbacks. Unless Compose allows skipping, it opens a replace group and remembers six callback
 * objects one slot at a time, each created only when its slot is still empty. It then closes the
 * group and passes the sample detail and callbacks to the scaffold. Because the callbacks are
 * remembered, recomposition hands the scaffold the same instances each time.
 */
package com.prinelio.core.ui.providers.detail;

import androidx.compose.runtime.Composer;

import attributes.AttributesDefaultLambda;
import composables.ComposableLambdaCache;
import app.places.DispatchingFunction2;
import lambdas.SelectorLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProviderDetailPaneFirstContent implements Function2 {
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // Low two bits equal to 2 with a skipping composer mean nothing changed, so the group is
        // skipped and no sample data is loaded.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The sample detail is fetched again on every non-skipped pass; it is not remembered.
            ProviderDetailViewModel.ProviderDetail detail = ProviderDetailPaneKt.sampleProviderDetail();
            // The replace group scopes the six remembered slots below; startReplaceGroup and
            // endReplaceGroup must stay paired around them.
            composer.startReplaceGroup(-846592393);
            Object onBackClickValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onBackClickValue == empty) {
                onBackClickValue = new AttributesDefaultLambda(6);
                composer.updateRememberedValue(onBackClickValue);
            }
            Function0 onBackClick = (Function0) onBackClickValue;
            // The result of ComposableLambdaCache.cached is handled like rememberedValue: it is
            // compared with the empty marker and, if empty, filled through updateRememberedValue.
            // Slots are read in sequence, so the callback order here must be the same on every
            // pass.
            Object onCallClickValue = ComposableLambdaCache.cached(-846591360, composer);
            if (onCallClickValue == empty) {
                onCallClickValue = new DispatchingFunction2(10);
                composer.updateRememberedValue(onCallClickValue);
            }
            Function2 onCallClick = (Function2) onCallClickValue;
            Object onDirectionsClickValue = ComposableLambdaCache.cached(-846590080, composer);
            if (onDirectionsClickValue == empty) {
                onDirectionsClickValue = new DispatchingFunction2(11);
                composer.updateRememberedValue(onDirectionsClickValue);
            }
            Function2 onDirectionsClick = (Function2) onDirectionsClickValue;
            Object onScrollOffsetChangeValue = ComposableLambdaCache.cached(-846588457, composer);
            if (onScrollOffsetChangeValue == empty) {
                onScrollOffsetChangeValue = new SelectorLambda(4);
                composer.updateRememberedValue(onScrollOffsetChangeValue);
            }
            Function1 onScrollOffsetChange = (Function1) onScrollOffsetChangeValue;
            Object onOffsetChangeValue = ComposableLambdaCache.cached(-846587497, composer);
            if (onOffsetChangeValue == empty) {
                onOffsetChangeValue = new SelectorLambda(5);
                composer.updateRememberedValue(onOffsetChangeValue);
            }
            Function1 onOffsetChange = (Function1) onOffsetChangeValue;
            Object onMenuClickValue = ComposableLambdaCache.cached(-846586505, composer);
            if (onMenuClickValue == empty) {
                onMenuClickValue = new AttributesDefaultLambda(7);
                composer.updateRememberedValue(onMenuClickValue);
            }
            Function0 onMenuClick = (Function0) onMenuClickValue;
            composer.endReplaceGroup();
            ProviderDetailPaneKt.ProviderDetailScaffold(detail, onBackClick, onCallClick, onDirectionsClick, onScrollOffsetChange, onOffsetChange, onMenuClick, composer, 1797552);
        }
        return Unit.INSTANCE;
    }
}
