package com.prinelio.core.ui.dashboard

import android.content.Context
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.local.dashboard.DashboardEntry
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.ui.widget.navBarHazeHeight
import com.prinelio.core.util.dimenToDp
import com.prinelio.core.util.getWindowHeight
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold content of the dashboard: the underlay behind the header and the list of entries.
 * Defined as a class to group its main dependencies.
 */
internal class DashboardContent(
	private val state: DashboardViewModel.DashboardState,
	private val underlayColor: Color,
	private val listState: LazyListState,
	private val location: LatLng?,
	private val onBannerClick: (String, (() -> Unit)) -> Unit,
	private val onPageAction: (Long, String, String, String, Any?) -> Unit,
	private val onRefresh: (String?) -> Unit,
	private val onItemClick: (String, DashboardEntry) -> Unit,
) {

	/**
	 * Draws the underlay first and the list on top, so the list scrolls over it; both read the
	 * same list state and the size map.
	 */
	@Composable
	operator fun invoke(innerPadding: PaddingValues) {
		val topPadding = innerPadding.calculateTopPadding()
		val windowHeight = getWindowHeight().dimenToDp()
		Box(
			modifier = Modifier
				.padding(top = topPadding) // Apply standard top padding
				.consumeWindowInsets(innerPadding),
		) {
			// The header only gets an elevation when the first entry asks for a dynamic header
			val topLazyItemVisible = state.items.firstOrNull()
			// A card group counts only when its first card is visible; an empty group or an empty
			// list gives no elevation.
			val isFirstItemOverLayingHaze = when (topLazyItemVisible) {
				is DashboardEntry.DashboardBanner -> state.config.dynamicHeader
				is DashboardEntry.DashboardCardGroup -> topLazyItemVisible.cards.firstOrNull()?.visible
					?: false

				null -> false
			}
			// Elevation is zero unless the first entry overlays the header, so the header stays
			// flat over plain content.
			val targetElevation = if (isFirstItemOverLayingHaze) GZCardDefaults.DefaultElevation else 0.dp
			val elevationValue by animateDpAsState(
				targetValue = targetElevation,
				label = "headerElevation",
			)

			// Sizes reported by the list items, shared with the underlay
			val itemImageSizeMap = remember { mutableStateOf(emptyMap<String, IntRange>()) }

			// The underlay height is the window height minus the top padding, because the box
			// already starts below that padding.
			DashboardUnderlay(
				Modifier,
				state,
				underlayColor,
				listState,
				elevationValue,
				windowHeight - topPadding,
				itemImageSizeMap.value,
			)

			// Top padding follows the animated elevation, bottom padding leaves room for the navigation bar
			val navBarHeight = navBarHazeHeight()
			// The list's top padding equals the animated elevation, so its content moves together
			// with the header shadow.
			val newPadding = PaddingValues(
				top = elevationValue,
				bottom = GZCardDefaults.DefaultElevation + navBarHeight,
			)

			// Remembered so the list gets the same callback on every recomposition. Each report
			// replaces the whole map, so a repeated key keeps only its latest size and the
			// underlay recomposes.
			val onItemImageSize = remember {
				{ key: String, size: Int ->
					itemImageSizeMap.value = itemImageSizeMap.value + (key to size..size)
				}
			}

			DashboardLazyColumn(
				Modifier,
				state,
				listState,
				newPadding,
				location,
				onItemImageSize,
				onBannerClick,
				onPageAction,
				onRefresh,
				onItemClick,
			)
		}
	}
}
