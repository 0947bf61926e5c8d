/*
 * Composes MelreTraTopBar once as a preview with empty care data. The CareData holds a null first
 * value, an empty list, false, and a SortState with no entries and SortType.ALPHA. The top bar
 * gets true as its first argument and the title "Collection". Both callbacks handed to it come
 * from the composer's remembered slots, so every recomposition passes the same instances.
 */
package com.prinelio.core.ui.care.map;

import androidx.compose.runtime.Composer;

import app.places.DispatchingFunction2;

import callbacks.ClickActionLambda;

import app.compose.ComposableLambdaCache;

import com.prinelio.core.model.remote.cm.search.SortType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MelreTraEmptyPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // When the low two bits of changed equal 2 and the composer allows skipping, the group's
        // earlier output is kept; otherwise the whole body runs.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MelreTraViewModel.PageState.CareData careData = new MelreTraViewModel.PageState.CareData(null, CollectionsKt.emptyList(), false, new MelreTraViewModel.SortState(CollectionsKt.emptyList(), SortType.ALPHA));
            // Callbacks are remembered so they are created only once
            composer.startReplaceGroup(-1151960560);
            Object cachedClickAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedClickAction == empty) {
                cachedClickAction = new ClickActionLambda(8);
                composer.updateRememberedValue(cachedClickAction);
            }
            Function0 clickActionLambda = (Function0) cachedClickAction;
            Object cachedFilterChange = ComposableLambdaCache.nextRememberedValue(-1151959239, composer);
            if (cachedFilterChange == empty) {
                cachedFilterChange = new DispatchingFunction2(25);
                composer.updateRememberedValue(cachedFilterChange);
            }
            Function2 onFilterChange = (Function2) cachedFilterChange;
            // Closes the group opened above, and must run before the top bar composes.
            composer.endReplaceGroup();
            MelreTraPaneKt.MelreTraTopBar(true, "Collection", careData, clickActionLambda, onFilterChange, composer, 27702);
        }
        return Unit.INSTANCE;
    }
}
