/*
 * Composes MelreTraContent as a preview of the Loading page state, with the same collection, empty
 * lists and null slots as the error preview. It differs in three ways: false as the first
 * argument, the Loading singleton as the state, and an EmptyOptionSelectHandler instead of a fifth
 * IndexedTimeCallback as the last Function1. Every callback is remembered in one replace group, so
 * recomposition passes identical instances.
 */
package com.prinelio.core.ui.care.map;

import androidx.compose.runtime.Composer;

import app.places.DispatchingFunction2;

import callbacks.ClickActionLambda;

import app.privibex.IndexedTimeCallback;

import lambdas.EmptyOptionSelectHandler;

import app.compose.ComposableLambdaCache;

import com.prinelio.core.model.db.care.CareGroupCollection;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MelreTraLoadingPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skips the body when the low two bits of changed equal 2 and the composer allows
        // skipping.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CareGroupCollection collection = new CareGroupCollection("", "Collection", "rank", "Rank");
            // Loading is taken from its INSTANCE field rather than constructed, like Error in the
            // error preview.
            MelreTraViewModel.PageState.Loading loading = MelreTraViewModel.PageState.Loading.INSTANCE;
            List firstItems = CollectionsKt.emptyList();
            List secondItems = CollectionsKt.emptyList();
            // Callbacks are remembered so they are created only once
            composer.startReplaceGroup(2090964213);
            Object cachedClickAction = composer.rememberedValue();
            // Fetched once, and each slot check below compares against it by identity, so only the
            // sentinel itself triggers creation.
            Object empty = Composer.Companion.getEmpty();
            if (cachedClickAction == empty) {
                cachedClickAction = new ClickActionLambda(13);
                composer.updateRememberedValue(cachedClickAction);
            }
            Function0 clickAction = (Function0) cachedClickAction;
            // Slot reads are positional inside the group, so keep this order. Otherwise a read
            // could receive another callback's stored object, and its cast to Function0 or
            // Function1 would fail.
            Object cachedSecondClickAction = ComposableLambdaCache.nextRememberedValue(2090965429, composer);
            if (cachedSecondClickAction == empty) {
                cachedSecondClickAction = new ClickActionLambda(14);
                composer.updateRememberedValue(cachedSecondClickAction);
            }
            Function0 secondClickAction = (Function0) cachedSecondClickAction;
            // Follows the same create-once pattern, so only the first composition constructs the
            // DispatchingFunction2.
            Object cachedFilterChange = ComposableLambdaCache.nextRememberedValue(2090966750, composer);
            if (cachedFilterChange == empty) {
                cachedFilterChange = new DispatchingFunction2(28);
                composer.updateRememberedValue(cachedFilterChange);
            }
            Function2 onFilterChange = (Function2) cachedFilterChange;
            Object cachedFirstCallback = ComposableLambdaCache.nextRememberedValue(2090968149, composer);
            if (cachedFirstCallback == empty) {
                cachedFirstCallback = new IndexedTimeCallback(26);
                composer.updateRememberedValue(cachedFirstCallback);
            }
            Function1 firstCallback = (Function1) cachedFirstCallback;
            Object cachedSecondCallback = ComposableLambdaCache.nextRememberedValue(2090969269, composer);
            if (cachedSecondCallback == empty) {
                cachedSecondCallback = new IndexedTimeCallback(27);
                composer.updateRememberedValue(cachedSecondCallback);
            }
            Function1 secondCallback = (Function1) cachedSecondCallback;
            Object cachedThirdCallback = ComposableLambdaCache.nextRememberedValue(2090970261, composer);
            if (cachedThirdCallback == empty) {
                cachedThirdCallback = new IndexedTimeCallback(28);
                composer.updateRememberedValue(cachedThirdCallback);
            }
            Function1 thirdCallback = (Function1) cachedThirdCallback;
            Object cachedFourthCallback = ComposableLambdaCache.nextRememberedValue(2090971221, composer);
            if (cachedFourthCallback == empty) {
                cachedFourthCallback = new IndexedTimeCallback(29);
                composer.updateRememberedValue(cachedFourthCallback);
            }
            Function1 fourthCallback = (Function1) cachedFourthCallback;
            // This is the last Function1 slot, passed where the error preview passes
            // IndexedTimeCallback(25).
            Object cachedOptionSelect = ComposableLambdaCache.nextRememberedValue(2090972341, composer);
            if (cachedOptionSelect == empty) {
                cachedOptionSelect = new EmptyOptionSelectHandler(0);
                composer.updateRememberedValue(cachedOptionSelect);
            }
            Function1 optionSelect = (Function1) cachedOptionSelect;
            // Ends the group before the content composes, so the remembered slots stay inside it.
            composer.endReplaceGroup();
            // Passes null for the fourth and seventh arguments and the same two trailing integers
            // as the error preview.
            MelreTraPaneKt.MelreTraContent(false, collection, loading, null, firstItems, secondItems, null, clickAction, secondClickAction, onFilterChange, firstCallback, secondCallback, thirdCallback, fourthCallback, optionSelect, composer, 920350086, 28086);
        }
        return Unit.INSTANCE;
    }
}
