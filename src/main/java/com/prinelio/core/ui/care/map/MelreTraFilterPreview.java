/*
 * Composes MelreTraTopBar as a preview with two filters, the first marked true and the second
 * false, under the title "Reason for Visit". Unlike the empty preview, it passes false as the top
 * bar's first argument and true as CareData's third value. The sort state is still empty with
 * SortType.ALPHA.
 */
package com.prinelio.core.ui.care.map;

import androidx.compose.runtime.Composer;

import app.places.DispatchingFunction2;

import callbacks.ClickActionLambda;

import app.compose.ComposableLambdaCache;

import java.util.List;

import com.prinelio.core.model.remote.cm.search.SortType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MelreTraFilterPreview implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // The low two bits of changed equal to 2, together with a skipping composer, mean the
        // previous output stands.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List listOf = CollectionsKt.listOf(new MelreTraViewModel.CareFilter("id1", "Group 1", "", null, true), new MelreTraViewModel.CareFilter("id2", "Group 2", "", null, false));
            MelreTraViewModel.PageState.CareData careData = new MelreTraViewModel.PageState.CareData("Reason for Visit", listOf, true, new MelreTraViewModel.SortState(CollectionsKt.emptyList(), SortType.ALPHA));
            // Callbacks are remembered so they are created only once
            composer.startReplaceGroup(355625393);
            Object cachedClickAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedClickAction == empty) {
                cachedClickAction = new ClickActionLambda(9);
                composer.updateRememberedValue(cachedClickAction);
            }
            Function0 clickActionLambda = (Function0) cachedClickAction;
            // Created on the first composition only; later passes return the stored
            // DispatchingFunction2 from this slot.
            Object cachedFilterChange = ComposableLambdaCache.nextRememberedValue(355626714, composer);
            if (cachedFilterChange == empty) {
                cachedFilterChange = new DispatchingFunction2(26);
                composer.updateRememberedValue(cachedFilterChange);
            }
            Function2 onFilterChange = (Function2) cachedFilterChange;
            // Must come after both slot reads so the group holds exactly these two values.
            composer.endReplaceGroup();
            MelreTraPaneKt.MelreTraTopBar(false, "Collection", careData, clickActionLambda, onFilterChange, composer, 27702);
        }
        return Unit.INSTANCE;
    }
}
