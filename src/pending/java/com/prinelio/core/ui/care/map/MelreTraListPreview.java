/*
 * Composes CarePlaceListPanel as a preview of two places that differ only in their name. The panel
 * receives null first, then 0.0f, the place list and true. Three remembered IndexedTimeCallback
 * objects and one ClickActionLambda follow, interleaved with two null arguments. All four
 * callbacks sit in one replace group, so later compositions reuse the stored objects instead of
 * allocating new ones.
 */
package com.prinelio.core.ui.care.map;

import androidx.compose.runtime.Composer;

import callbacks.ClickActionLambda;

import callbacks.IndexedTimeCallback;

import app.compose.ComposableLambdaCache;

import com.prinelio.core.model.local.place.PlaceLocationInfo;
import com.prinelio.core.model.local.place.PlaceSummary;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MelreTraListPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skips the body when the low two bits of changed equal 2 and the composer allows
        // skipping.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both CareListPlace entries use 0 and a null last value and share a PlaceLocationInfo
            // built from "Location" and nulls, so only the place names differ.
            List places = CollectionsKt.listOf(new MelreTraViewModel.CareListPlace(0, new PlaceSummary("Place 1", new PlaceLocationInfo("Location", null, null, null, 14, null), null, null, null, null, null, null, 224), null), new MelreTraViewModel.CareListPlace(0, new PlaceSummary("Place 2", new PlaceLocationInfo("Location", null, null, null, 14, null), null, null, null, null, null, null, 224), null));
            // Callbacks are remembered so they are created only once
            composer.startReplaceGroup(1863214834);
            // The first slot is read directly from the composer, and the later ones go through
            // ComposableLambdaCache with their own keys. All of them must be read in this order.
            Object cachedFirstCallback = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedFirstCallback == empty) {
                cachedFirstCallback = new IndexedTimeCallback(18);
                composer.updateRememberedValue(cachedFirstCallback);
            }
            Function1 firstCallback = (Function1) cachedFirstCallback;
            Object cachedClickAction = ComposableLambdaCache.nextRememberedValue(1863215794, composer);
            if (cachedClickAction == empty) {
                cachedClickAction = new ClickActionLambda(10);
                composer.updateRememberedValue(cachedClickAction);
            }
            Function0 clickAction = (Function0) cachedClickAction;
            Object cachedSecondCallback = ComposableLambdaCache.nextRememberedValue(1863216786, composer);
            if (cachedSecondCallback == empty) {
                cachedSecondCallback = new IndexedTimeCallback(19);
                composer.updateRememberedValue(cachedSecondCallback);
            }
            Function1 secondCallback = (Function1) cachedSecondCallback;
            Object cachedThirdCallback = ComposableLambdaCache.nextRememberedValue(1863217746, composer);
            if (cachedThirdCallback == empty) {
                cachedThirdCallback = new IndexedTimeCallback(20);
                composer.updateRememberedValue(cachedThirdCallback);
            }
            Function1 thirdCallback = (Function1) cachedThirdCallback;
            // Ends the group before the panel composes, so the panel's own slots do not mix with
            // these four.
            composer.endReplaceGroup();
            MelreTraPaneKt.CarePlaceListPanel(null, 0.0f, places, true, firstCallback, null, clickAction, secondCallback, thirdCallback, null, composer, 114846720, 547);
        }
        return Unit.INSTANCE;
    }
}
