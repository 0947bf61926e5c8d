/*
 * Composes MelreTraContent as a preview of the Error page state. It builds a CareGroupCollection,
 * two empty lists and eight callbacks. These are passed with true as the first argument and null
 * in the fourth and seventh positions. Each callback is built only when its remembered slot still
 * holds the composer's empty sentinel, so later recompositions reuse the stored objects.
 */
package com.prinelio.core.ui.care.map;

import androidx.compose.runtime.Composer;

import app.places.DispatchingFunction2;

import callbacks.ClickActionLambda;

import app.privibex.IndexedTimeCallback;

import app.compose.ComposableLambdaCache;

import com.prinelio.core.model.db.care.CareGroupCollection;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MelreTraErrorPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skips the body when the low two bits of changed equal 2 and the composer allows it,
        // reusing the earlier output.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Uses the same collection values as the loading preview, so the two previews differ
            // only in state, first argument and fifth Function1.
            CareGroupCollection collection = new CareGroupCollection("", "Collection", "rank", "Rank");
            // Error is taken from its INSTANCE field rather than constructed.
            MelreTraViewModel.PageState.Error error = MelreTraViewModel.PageState.Error.INSTANCE;
            List firstItems = CollectionsKt.emptyList();
            List secondItems = CollectionsKt.emptyList();
            // Callbacks are remembered so they are created only once
            composer.startReplaceGroup(583384340);
            Object cachedClickAction = composer.rememberedValue();
            // Fetched once, and every slot read below is compared against it by identity.
            Object empty = Composer.Companion.getEmpty();
            if (cachedClickAction == empty) {
                cachedClickAction = new ClickActionLambda(11);
                composer.updateRememberedValue(cachedClickAction);
            }
            Function0 clickAction = (Function0) cachedClickAction;
            // Remembered slots are matched by position within the replace group, so these reads
            // must stay in this order. Swapping two would give each read the other's stored
            // object, and the cast that follows could throw ClassCastException.
            Object cachedSecondClickAction = ComposableLambdaCache.nextRememberedValue(583385556, composer);
            if (cachedSecondClickAction == empty) {
                cachedSecondClickAction = new ClickActionLambda(12);
                composer.updateRememberedValue(cachedSecondClickAction);
            }
            Function0 secondClickAction = (Function0) cachedSecondClickAction;
            Object cachedFilterChange = ComposableLambdaCache.nextRememberedValue(583386877, composer);
            if (cachedFilterChange == empty) {
                cachedFilterChange = new DispatchingFunction2(27);
                composer.updateRememberedValue(cachedFilterChange);
            }
            Function2 onFilterChange = (Function2) cachedFilterChange;
            // Five Function1 callbacks follow, built from IndexedTimeCallback arguments 21 to 25
            // in the order they are passed on.
            Object cachedFirstCallback = ComposableLambdaCache.nextRememberedValue(583388276, composer);
            if (cachedFirstCallback == empty) {
                cachedFirstCallback = new IndexedTimeCallback(21);
                composer.updateRememberedValue(cachedFirstCallback);
            }
            Function1 firstCallback = (Function1) cachedFirstCallback;
            Object cachedSecondCallback = ComposableLambdaCache.nextRememberedValue(583389396, composer);
            if (cachedSecondCallback == empty) {
                cachedSecondCallback = new IndexedTimeCallback(22);
                composer.updateRememberedValue(cachedSecondCallback);
            }
            Function1 secondCallback = (Function1) cachedSecondCallback;
            Object cachedThirdCallback = ComposableLambdaCache.nextRememberedValue(583390388, composer);
            if (cachedThirdCallback == empty) {
                cachedThirdCallback = new IndexedTimeCallback(23);
                composer.updateRememberedValue(cachedThirdCallback);
            }
            Function1 thirdCallback = (Function1) cachedThirdCallback;
            Object cachedFourthCallback = ComposableLambdaCache.nextRememberedValue(583391348, composer);
            if (cachedFourthCallback == empty) {
                cachedFourthCallback = new IndexedTimeCallback(24);
                composer.updateRememberedValue(cachedFourthCallback);
            }
            Function1 fourthCallback = (Function1) cachedFourthCallback;
            Object cachedFifthCallback = ComposableLambdaCache.nextRememberedValue(583392468, composer);
            if (cachedFifthCallback == empty) {
                cachedFifthCallback = new IndexedTimeCallback(25);
                composer.updateRememberedValue(cachedFifthCallback);
            }
            Function1 fifthCallback = (Function1) cachedFifthCallback;
            // Closes the group opened before the first read. Each startReplaceGroup needs this
            // matching end before MelreTraContent composes, or the composer's groups become
            // unbalanced.
            composer.endReplaceGroup();
            // Arguments follow the same order as in the loading preview, and the last three
            // integers are identical there too.
            MelreTraPaneKt.MelreTraContent(true, collection, error, null, firstItems, secondItems, null, clickAction, secondClickAction, onFilterChange, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, 920350086, 28086);
        }
        return Unit.INSTANCE;
    }
}
