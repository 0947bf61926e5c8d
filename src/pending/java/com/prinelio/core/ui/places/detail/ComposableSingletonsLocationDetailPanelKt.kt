/*
 * Holds three Compose lambda wrappers, built once around the EditIconContent,
 * ExpandedPanelPreviewContent and CollapsedPanelPreviewContent blocks. Each has a fixed key and is
 * untracked, so it is shared instead of recreated.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.places.detail

import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.place.detail.CollapsedPanelPreviewContent
import app.place.detail.EditIconContent
import app.place.detail.ExpandedPanelPreviewContent

object ComposableSingletonsLocationDetailPanelKt {

    /**
     * Every block is referenced through its INSTANCE field, so all three wrappers share those
     * existing objects.
     */
    internal val locationPanelLambda1 = ComposableLambdaImpl(
        key = 1209869158, tracked = false,
        block = EditIconContent.INSTANCE
    )

    internal val locationPanelLambda2 = ComposableLambdaImpl(
        key = 136955459, tracked = false,
        block = ExpandedPanelPreviewContent.INSTANCE
    )

    internal val locationPanelLambda3 = ComposableLambdaImpl(
        key = -1504934657, tracked = false,
        block = CollapsedPanelPreviewContent.INSTANCE
    )
}
