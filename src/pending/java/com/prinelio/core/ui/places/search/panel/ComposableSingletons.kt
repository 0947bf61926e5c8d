@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.places.search.panel

import androidx.compose.runtime.internal.ComposableLambdaImpl
import lambdas.AutoScrollEffect
import lambdas.SharedTransitionLayoutUpdater

internal object ComposableSingletons {
    object ExplorePanelKt {
    }

    object PlaceSearchResultsPanelKt {
    }

    /**
     * Each lambda is built once and shared, so every call site reuses the same instance; untracked
     * means it is not re-created when read values change.
     */
    object RoutePreviewPanelKt {
        val lambda1 = ComposableLambdaImpl(
            key = -1704730468,
            block = SharedTransitionLayoutUpdater,
            tracked = false,
        )
        val lambda2 = ComposableLambdaImpl(
            key = 1898494418,
            block = AutoScrollEffect,
            tracked = false,
        )
    }

    object TypeAheadPanelKt {
    }
}
