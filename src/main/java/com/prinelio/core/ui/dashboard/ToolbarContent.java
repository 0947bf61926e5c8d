/*
 * Composable content for a collapsing top app bar. It reads the current and pinned toolbar heights
 * from State and derives a top padding from where the current height lies between the captured min
 * and max heights. It then passes the heights, container colour and padding to
 * ToolbarKt.TopAppBar. The padding is cached in the composition and recomputed only when the
 * current height or either bound changes.
 */
package com.prinelio.core.ui.dashboard;

import app.dashboard.coroutines.DashboardDimensions;

import minified.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import com.prinelio.core.ui.dashboard.ToolbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final long $containerColor;
    public final float $maxHeight;
    public final float $minHeight;
    public final State<Dp> $pinnedHeightState;
    public final Density $this_Scaffold;
    public final MutableState<Dp> $toolbarHeightState;

    public ToolbarContent(long containerColor, float minHeight, float maxHeight, MutableState<Dp> toolbarHeightState, State<Dp> pinnedHeightState, Density density) {
        this.$containerColor = containerColor;
        this.$minHeight = minHeight;
        this.$maxHeight = maxHeight;
        this.$toolbarHeightState = toolbarHeightState;
        this.$pinnedHeightState = pinnedHeightState;
        this.$this_Scaffold = density;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // Skips when the parent reports no change and the composer allows skipping.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float toolbarHeight = this.$toolbarHeightState.getValue().getValue();
            float pinnedHeight = this.$pinnedHeightState.getValue().getValue();
            float currentHeight = this.$toolbarHeightState.getValue().getValue();
            composer.startReplaceGroup(319738397);
            // The non-short-circuit | runs all three changed checks, so each key updates its slot;
            // density is not a key, so a density change alone does not trigger a recompute.
            boolean changed = composer.changed(currentHeight) | composer.changed(this.$minHeight) | composer.changed(this.$maxHeight);
            Object cachedPadding = composer.rememberedValue();
            if (changed || cachedPadding == Composer.Companion.getEmpty()) {
                // Example: with min 56, max 112 and current 84, the fraction is 28/56 = 0.5,
                // giving half of toolbarPadding. Density multiplies both sides and cancels. The
                // fraction is not clamped, and a range of 0 or less yields 0 padding.
                float heightRange = this.$maxHeight - this.$minHeight;
                float zero = 0;
                // Padding grows with how far the toolbar is expanded between its min and max height
                float padding = Float.compare(heightRange, zero) > 0 ? DashboardDimensions.toolbarPadding * ((this.$toolbarHeightState.getValue().getValue() - this.$minHeight) * this.$this_Scaffold.getDensity() / (heightRange * this.$this_Scaffold.getDensity())) : zero;
                cachedPadding = Float.valueOf(padding);
                composer.updateRememberedValue(cachedPadding);
            }
            float topPadding = (Float) cachedPadding;
            composer.endReplaceGroup();
            ToolbarKt.TopAppBar(null, toolbarHeight, pinnedHeight, this.$containerColor, 0L, PaddingKt.a(0.0f, topPadding, 1), composer, 0, 17);
        }
        return Unit.INSTANCE;
    }
}
