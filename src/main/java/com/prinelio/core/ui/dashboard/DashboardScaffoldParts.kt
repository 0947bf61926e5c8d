package com.prinelio.core.ui.dashboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.local.dashboard.DashboardEntry

/** Number of entries drawn over the header: the state's visible item count. */
val DashboardViewModel.DashboardState.itemCount: Int get() = visibleItemCount

/** The entries of the dashboard list. */
val DashboardViewModel.DashboardState.entries: List<DashboardEntry> get() = items

/** Section key of an entry in the underlay's section map: its list key. */
val DashboardEntry.type: String get() = key

/** Top bar of the dashboard scaffold: the collapsing toolbar drawn by [ToolbarContent]. */
@Composable
fun DashboardTopBar(
    neutralColor: Color,
    topBarHeight: Dp,
    headerHeight: Dp,
    toolbarHeight: MutableState<Dp>,
    isLiftOnScroll: State<Dp>,
    density: Density,
) {
    // Keyed on every argument, so the toolbar lambda is rebuilt only when one changes.
    // toolbarHeight and isLiftOnScroll are state holders, so their value changes arrive without a
    // rebuild.
    val content = remember(neutralColor, topBarHeight, headerHeight, toolbarHeight, isLiftOnScroll, density) {
        // Color's packed ULong passes as a Long with the same bits. Heights pass as plain dp
        // floats.
        ToolbarContent(neutralColor.value.toLong(), topBarHeight.value, headerHeight.value, toolbarHeight, isLiftOnScroll, density)
    }
    content.invoke(currentComposer, 0)
}

/** Scaffold content of the dashboard: draws [DashboardContent] inside the scaffold's padding. */
@Composable
internal fun ScaffoldContent(
    innerPadding: PaddingValues,
    neutralColor: Color,
    listState: LazyListState,
    state: DashboardViewModel.DashboardState,
    latLng: LatLng?,
    onInfoClick: (String, (() -> Unit)) -> Unit,
    onAction: (Long, String, String, String, Any?) -> Unit,
    onRefresh: (String?) -> Unit,
    onClick: (String, DashboardEntry) -> Unit,
) {
    DashboardContent(state, neutralColor, listState, latLng, onInfoClick, onAction, onRefresh, onClick).invoke(innerPadding)
}

/** The dashboard body of [DashboardScreen]: [DashboardScreenContent] drawn with the view model. */
@Composable
fun DashboardScreenContent(viewModel: DashboardViewModel, content: PaddingValues) {
    // Built once per view model, so recompositions reuse the same body lambda.
    val body = remember(viewModel) { DashboardScreenContent(viewModel) }
    body.invoke(currentComposer, 0)
}
