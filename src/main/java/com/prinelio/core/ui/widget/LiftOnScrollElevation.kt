package com.prinelio.core.ui.widget

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/** The lift elevation of this list's header; see [computeLiftOnScrollElevation]. */
@Composable
@JvmName("rememberLiftOnScrollElevationOf")
fun LazyListState.rememberLiftOnScrollElevation(): State<Dp> = computeLiftOnScrollElevation()

/** The lift elevation of [listState]'s header; see [computeLiftOnScrollElevation]. */
@Composable
fun rememberLiftOnScrollElevation(listState: LazyListState): State<Dp> =
    listState.computeLiftOnScrollElevation()

/** The lift elevation of [listState]'s header; see [computeLiftOnScrollElevation]. */
@Composable
fun liftOnScrollElevation(listState: LazyListState): State<Dp> = listState.computeLiftOnScrollElevation()

/** [rememberLiftOnScrollElevation] for callers that hold the composer. */
@JvmName("rememberLiftOnScrollElevationWithComposer")
fun rememberLiftOnScrollElevation(listState: LazyListState, composer: Composer, changed: Int): State<Dp> {
    // The body sets this during the invoke below; reading it when the body has not run throws.
    lateinit var elevation: State<Dp>
    val body: @Composable () -> Unit = { elevation = listState.computeLiftOnScrollElevation() }
    // The lambda is called with the composer and changed flags 0, so the elevation is computed in
    // the caller's composition.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
    return elevation
}
