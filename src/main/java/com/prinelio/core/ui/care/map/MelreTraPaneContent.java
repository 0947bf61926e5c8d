/*
 * Wraps five values captured at construction as a composable lambda. When invoked, it either skips
 * or passes them, unchanged and in the same order, to MelreTraHeader.
 */
package com.prinelio.core.ui.care.map;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.db.care.CareGroupCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that forwards its captured state to MelreTraHeader; it holds no state of its own.
 */
public final class MelreTraPaneContent implements Function2 {
    /**
     * All five fields are final and set only by the constructor, so every invocation forwards the
     * same values.
     */
    public final boolean expanded;
    public final CareGroupCollection collection;
    public final MelreTraViewModel.PageState pageState;
    public final Function0 onRetry;
    public final Function2 filterContent;

    public MelreTraPaneContent(boolean expanded, CareGroupCollection collection, MelreTraViewModel.PageState pageState, Function0 onRetry, Function2 filterContent) {
        this.expanded = expanded;
        this.collection = collection;
        this.pageState = pageState;
        this.onRetry = onRetry;
        this.filterContent = filterContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as the header's change flags instead of deriving them from this call's
            // changed value.
            MelreTraPaneKt.MelreTraHeader(this.expanded, this.collection, this.pageState, this.onRetry, this.filterContent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
