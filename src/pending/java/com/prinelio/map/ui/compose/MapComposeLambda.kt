/*
 * A single Function1 class that serves two unrelated call sites by storing untyped arguments in
 * shared fields. Each public constructor fixes mode and decides which argument goes into which
 * field. invoke casts every field back to the type its mode's constructor stored there. Because of
 * this, the field order in each constructor must match the casts in invoke, or invoke throws
 * ClassCastException. The file-level suppression allows access to Compose internals such as
 * ComposableLambdaImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.map.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

import com.prinelio.core.ui.ehr.AldeVikKeypadItemLambda
import com.prinelio.core.ui.ehr.AldeVikKeypadKeyLambda
import com.prinelio.core.ui.ehr.AldeVikKeypadTypeLambda
import com.prinelio.map.GZMMapViewNative
import com.prinelio.map.GZMRouteDefinition
import com.prinelio.map.GZMUiSettings

import lambdas.IndexedItemContent

/**
 * Shared function body: mode 0 updates the indoor map view, mode 1 fills the login keypad grid.
 */
class MapComposeLambda private constructor(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val routeOrCallback: Any?,
    @JvmField val colorsOrState: Any?,
    @JvmField val functionOrState: Any?,
    @JvmField val stateOrText: Any?,
    @JvmField val densityOrCallback: Any?,
    @JvmField val directionOrCallback: Any?,
    @JvmField val mode: Int
) : Function1<Any?, Any?> {

    /**
     * In the stored order, density and state2 trade places: state2 goes into functionOrState and
     * density into densityOrCallback. invoke reads them back from those fields.
     */
    constructor(
        uiSettings: GZMUiSettings,
        padding: PaddingValues,
        route: GZMRouteDefinition,
        state: MutableState<*>,
        density: Density,
        state2: MutableState<*>,
        layoutDirection: LayoutDirection,
        state3: MutableState<*>,
    ) : this(
        uiSettings,
        padding,
        route,
        state,
        state2,
        state3,
        density,
        layoutDirection,
        0
    )

    /**
     * The keypad arguments are stored in the same order they are declared.
     */
    constructor(
        entries: List<*>,
        hapticFeedback: HapticFeedback,
        onItem: Function1<*, *>,
        buttonColors: ButtonColors,
        primaryAction: Function0<*>,
        label: String,
        secondaryAction: Function0<*>,
        tertiaryAction: Function0<*>,
    ) : this(
        entries,
        hapticFeedback,
        onItem,
        buttonColors,
        primaryAction,
        label,
        secondaryAction,
        tertiaryAction,
        1
    )

    override fun invoke(p1: Any?): Any? {
        // Only the two constructors set mode, to 0 or 1. Any value other than 0 runs the keypad
        // branch.
        when (mode) {
            0 -> {
                // In this mode the argument must be the map view, or the cast throws.
                val mapView = p1 as GZMMapViewNative
                val state = this.functionOrState as MutableState<*>
                val direction = this.directionOrCallback as LayoutDirection
                // The fields are passed back in the map constructor's parameter order, followed by
                // the map view, and indoorMap's result is returned.
                return indoorMap(
                    this.primary as GZMUiSettings,
                    this.secondary as PaddingValues,
                    this.routeOrCallback as GZMRouteDefinition,
                    this.colorsOrState as MutableState<*>,
                    this.densityOrCallback as Density,
                    state,
                    direction,
                    this.stateOrText as MutableState<*>,
                    mapView
                )
            }

            else -> {
                // In this mode the argument must be the grid scope being built.
                val lazyGridScope = p1 as LazyGridScope
                val indexedItemContent = IndexedItemContent(2)
                val entries = this.primary as List<*>
                val entriesSize = entries.size
                val keyLambda = AldeVikKeypadKeyLambda(
                    indexedItemContent,
                    entries,
                )

                val typeLambda = AldeVikKeypadTypeLambda(
                    entries
                )
                val buttonColors = colorsOrState as ButtonColors
                val secondaryAction = densityOrCallback as Function0<*>
                val tertiaryAction = directionOrCallback as Function0<*>
                val hapticFeedback = this.secondary as HapticFeedback
                val onItem = this.routeOrCallback as Function1<*, *>
                val primaryAction = this.functionOrState as Function0<*>
                val label = this.stateOrText as String

                // This adds one grid item per entry. keyLambda and typeLambda give each index its
                // key and content type. A null span leaves each item at the grid's default span.
                // Every stored callback and the label go to the content lambda of each item.
                lazyGridScope.items(
                    entriesSize,
                    keyLambda, null,
                    typeLambda,
                    ComposableLambdaImpl(
                        1229287273,
                        block = AldeVikKeypadItemLambda(
                            entries,
                            hapticFeedback,
                            onItem,
                            buttonColors,
                            primaryAction,
                            label,
                            secondaryAction,
                            tertiaryAction,
                        ),
                        tracked = true,
                    ),
                )
                // The grid scope is filled as a side effect, so the keypad branch returns Unit to
                // satisfy Function1.
                return Unit
            }
        }
    }
}
