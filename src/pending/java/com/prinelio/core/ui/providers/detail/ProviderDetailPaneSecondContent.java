/*
 * Compose content that renders ProviderDetailSheet with sample provider data and placeholder
 * callbacks. It follows the same skip check and remembered-callback pattern as the scaffold
 * content, inside its own replace group. It remembers the menu callback before the offset
 * callback. It passes null and 0.0f as the sheet's first two arguments, where the toolbar content
 * passes a drag modifier and a height offset.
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

public final class ProviderDetailPaneSecondContent implements Function2 {
    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // Skips only when the low two bits of changed equal 2 and the composer reports that it may
        // skip; otherwise the full body runs.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fetched anew on every non-skipped pass, not remembered.
            ProviderDetailViewModel.ProviderDetail detail = ProviderDetailPaneKt.sampleProviderDetail();
            composer.startReplaceGroup(660973720);
            // The first slot is read directly through rememberedValue; the remaining five go
            // through ComposableLambdaCache.cached, and each object is created only when its slot
            // comes back empty.
            Object onBackClickValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onBackClickValue == empty) {
                onBackClickValue = new AttributesDefaultLambda(8);
                composer.updateRememberedValue(onBackClickValue);
            }
            Function0 onBackClick = (Function0) onBackClickValue;
            Object onCallClickValue = ComposableLambdaCache.cached(660974753, composer);
            if (onCallClickValue == empty) {
                onCallClickValue = new DispatchingFunction2(12);
                composer.updateRememberedValue(onCallClickValue);
            }
            Function2 onCallClick = (Function2) onCallClickValue;
            Object onDirectionsClickValue = ComposableLambdaCache.cached(660976033, composer);
            if (onDirectionsClickValue == empty) {
                onDirectionsClickValue = new DispatchingFunction2(13);
                composer.updateRememberedValue(onDirectionsClickValue);
            }
            Function2 onDirectionsClick = (Function2) onDirectionsClickValue;
            Object onScrollOffsetChangeValue = ComposableLambdaCache.cached(660977272, composer);
            if (onScrollOffsetChangeValue == empty) {
                onScrollOffsetChangeValue = new SelectorLambda(6);
                composer.updateRememberedValue(onScrollOffsetChangeValue);
            }
            Function1 onScrollOffsetChange = (Function1) onScrollOffsetChangeValue;
            // The menu callback is remembered before the offset callback here, the reverse of the
            // scaffold content; swapping these two reads would give each slot the other's object.
            Object onMenuClickValue = ComposableLambdaCache.cached(660978265, composer);
            if (onMenuClickValue == empty) {
                onMenuClickValue = new AttributesDefaultLambda(9);
                composer.updateRememberedValue(onMenuClickValue);
            }
            Function0 onMenuClick = (Function0) onMenuClickValue;
            Object onOffsetChangeValue = ComposableLambdaCache.cached(660979832, composer);
            if (onOffsetChangeValue == empty) {
                onOffsetChangeValue = new SelectorLambda(7);
                composer.updateRememberedValue(onOffsetChangeValue);
            }
            Function1 onOffsetChange = (Function1) onOffsetChangeValue;
            composer.endReplaceGroup();
            // null and 0.0f fill the first two parameters, which ProviderDetailToolbarContent
            // fills with its drag modifier and the app bar's height offset.
            ProviderDetailPaneKt.ProviderDetailSheet(null, 0.0f, detail, onBackClick, onCallClick, onDirectionsClick, onScrollOffsetChange, onMenuClick, onOffsetChange, composer, 115043376, 1);
        }
        return Unit.INSTANCE;
    }
}
