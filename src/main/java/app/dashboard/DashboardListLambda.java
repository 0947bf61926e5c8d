/*
 * Supplies two behaviours for a dashboard LazyListState, picked by kind: kind 0 moves the list
 * back to its start, and any other kind returns an elevation as a boxed Dp that grows with the
 * first item's scroll offset. Each invoke reads the list state afresh, so the result follows the
 * current scroll position.
 */
package app.dashboard;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;

import minified.kotlinx.coroutines.BuildersKt;

import androidx.compose.foundation.gestures.ScrollableState;

import minified.androidx.compose.foundation.lazy.ListScrollCoroutine;

public final class DashboardListLambda implements Function0 {
    /**
     * 0 selects the scroll reset; every other value, including negatives, selects the elevation
     * calculation.
     */
    public final int kind;
    public final LazyListState listState;

    public DashboardListLambda(LazyListState lazyListState, int kind) {
        this.kind = kind;
        this.listState = lazyListState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LazyListState state = this.listState;
                // The reset only runs while no scroll is in progress, so an ongoing scroll is left
                // alone; it then snaps to index 0 with offset 0.
                if (!state.isScrollInProgress()) {
                    ScrollableState guard = state;
                    if (!guard.isScrollInProgress()) {
                        if (guard.isScrollInProgress()) {
                            BuildersKt.c(((LazyListMeasureResult) state.getLayoutInfo()).getCoroutineScope(), null, null,
                                    new ListScrollCoroutine(state, null), 3);
                        }
                        state.snapToItemIndexInternal$foundation_release(0, 0, false);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // 4dp once past the first item; on the first item it is derived from its scroll offset
                LazyListState state = this.listState;
                int firstIndex = state.getFirstVisibleItemIndex();
                float elevation = 4.0F;
                if (firstIndex == 0) {
                    // The offset is divided by 4 and capped at 4: an offset of 8 gives 2dp, 40
                    // gives 10 and is capped to 4dp, and 0 gives no elevation.
                    float scaledOffset = state.getFirstVisibleItemScrollOffset() / 4.0F;
                    elevation = ((Dp) ComparisonsKt.minOf(minified.androidx.compose.ui.unit.Dp.box(scaledOffset), minified.androidx.compose.ui.unit.Dp.box(4.0F))).getValue();
                }
                return minified.androidx.compose.ui.unit.Dp.box(elevation);
            }
        }
    }
}
