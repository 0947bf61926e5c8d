/*
 * Hosts the dashboard screen. DashboardFragment builds its view from dashboardComposable and asks
 * its view model to refresh whenever the status bar is applied. DashboardScreen hands
 * AppNavigationBar's padding to DashboardScreenContent. DashboardContent builds a Scaffold whose
 * nested scroll connection and top bar share one toolbar height state, and it passes one
 * LazyListState to the scaffold body. DashboardLazyColumn renders the entries with that list
 * state. DashboardUnderlay reads the same list state during placement to slide a full-size
 * coloured box with the visible header or section.
 */
package com.prinelio.core.ui.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.dashboard.coroutines.BaseHiltFragment
import com.prinelio.core.util.extensions.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.local.dashboard.DashboardEntry
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.AppNavigationBar
import com.prinelio.core.ui.widget.liftOnScrollElevation
import com.prinelio.core.util.toPx
import app.dashboard.UnusedCardParamsCallback
import app.dashboard.DashboardItemsBuilder as DashboardLazyColumnContent
import dimens.HeaderDimens
import kotlin.math.roundToInt

@AndroidEntryPoint
class DashboardFragment: BaseHiltFragment() {

    /**
     * Lazily resolved through viewModels(), so the instance is scoped to this fragment and
     * survives configuration changes.
     */
    private val viewModel: DashboardViewModel by viewModels()

    private val title = "Dashboard"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // The view's content comes from the shared dashboardComposable instance, not from a lambda
        // built inline here.
        return createComposeView(this, dashboardComposable)

    }

    override val screenName get() = title

    override fun applyStatusBarAndTrack() {
        super.applyStatusBarAndTrack()
        // The base behaviour runs first, then a refresh with true is requested on every call, not
        // only on first display.
        viewModel.refresh(true)
    }
}

val defaultAnimator = UnusedCardParamsCallback()

@Composable
@JvmName("DashboardUnderlay")
fun DashboardUnderlay(
    modifier: Modifier,
    state: DashboardViewModel.DashboardState,
    color: Color,
    listState: LazyListState,
    topInset: Dp,
    bottomInset: Dp,
    sectionMap: Map<String, IntRange>
){

    // Both insets are converted to whole pixels so they can be compared with, and stored
    // alongside, the integer item offsets from the list layout.
    val bottomInsetPx = bottomInset.toPx()
    val topInsetPx = topInset.toPx()

    val lastIndex = state.itemCount - 1
    // itemCount must not exceed entries.size, or subList throws. When itemCount is 0, lastIndex is
    // -1 and entryTypes is empty, so no item ever matches.
    val entryTypes = state.entries.subList(0, state.itemCount).map { it.type }

    // Keyed on the type list, so any change in entry types resets the flag to true.
    val topSectionFraction = remember(entryTypes) {
        mutableStateOf(true)
    }

    val activeSectionStart = remember {
        mutableIntStateOf(0)
    }

    // When the flag is true, the value snaps to 1 with a zero-length tween. When it is false, it
    // springs to 0. The value scales the header item's offset further down.
    val topSectionColor by animateFloatAsState(
        targetValue = if(topSectionFraction.value) {
            1f
        } else {
            0f
        },
        animationSpec = if(topSectionFraction.value) {
            tween(0)
        } else {
            spring()
        },
        label = "dashboard underlay offset delta fraction"
    )

    // Holds the last offset applied. It is the fallback when neither the header nor a section item
    // is visible, and it starts at -bottomInsetPx.
    var viewportStartOffset by remember {
        mutableIntStateOf(-bottomInsetPx)
    }


    Box(
        modifier = Modifier
            .offset {

                val visibleItems = listState.layoutInfo.visibleItemsInfo

                // Case 1: Last item visible, everything fits → no offset
                val lastVisible = visibleItems.lastOrNull()
                val lastIndexVisible = visibleItems.any { it.index == lastIndex }
                // For example, with topInsetPx 100 and the last item's top at 80, the box sits at
                // y = 0.
                if (lastIndexVisible && (lastVisible?.offset ?: 0) < topInsetPx) {

                    viewportStartOffset = -topInsetPx
                    return@offset IntOffset(
                        x = 0,
                        y = 0
                    )
                }

                // Case 2: Find the section that covers our viewport top
                val activeSectionItem = visibleItems
                    .firstOrNull { item ->
                        val range = entryTypes.getOrNull(item.index)?.let { sectionMap[it] }
                        // An item qualifies only if its type has a range in sectionMap and its own
                        // index lies inside that range.
                        range != null && item.index in range
                    }

                var topViewportSectionImageOffset: Int? = null
                if (activeSectionItem != null) {
                    val sectionStart = sectionMap.getValue(entryTypes[activeSectionItem.index]).first
                    activeSectionStart.intValue = sectionStart
                    // For example, a 200 px item at index 4, in a section starting at 2, with
                    // offset 30 gives 200 × (2 / 4) − 30 = 70. At index 0 with start 0, 0 / 0f is
                    // NaN, which toInt() turns into 0, leaving just −offset.
                    topViewportSectionImageOffset =
                        (activeSectionItem.size * (sectionStart / activeSectionItem.index.toFloat())).toInt() - activeSectionItem.offset
                    // Because an index in range is never negative, this is true only when the
                    // matching item is the first one.
                    topSectionFraction.value = activeSectionItem.index <= 0
                }


                val headerImageItem = visibleItems
                    .firstOrNull { item -> item.index == 0 }

                val minOffset = -topInsetPx
                // Priority: first the header item at index 0, offset by its position times the
                // animated fraction; then the section offset; then the previous frame's value.
                val actualOffset = headerImageItem?.let {
                    minOffset + (headerImageItem.offset * topSectionColor).toInt()
                } ?: topViewportSectionImageOffset
                    ?: viewportStartOffset

                // Each bound is minus half of one inset. Using minOf and maxOf keeps the range
                // valid whichever inset is larger. With topInsetPx 100 and bottomInsetPx 40, the
                // result is clamped to [−50, −20].
                val lowerBound = -(topInsetPx * 0.5f).roundToInt()
                val upperBound = -(bottomInsetPx * 0.5f).roundToInt()
                val offset = actualOffset.coerceIn(
                    minimumValue = minOf(lowerBound, upperBound),
                    maximumValue = maxOf(lowerBound, upperBound)
                )

                // Stored so a later frame with no header or section item visible keeps this
                // position.
                viewportStartOffset = offset

                IntOffset(
                    x = 0,
                    y = offset
                )
            }
            .fillMaxSize()
            .background(
                color = color,
                shape = RectangleShape
            )
    )

}

@Composable
fun DashboardLazyColumn(
    modifier: Modifier,
    state: DashboardViewModel.DashboardState,
    listState: LazyListState,
    contentPadding: PaddingValues,
    latLng: LatLng?,
    onAction: (String, Int) -> Unit,
    onEvent: (String, (() -> Unit)) -> Unit,
    onClick: (Long, String, String, String, Any?) -> Unit,
    onAction2: (String?) -> Unit,
    onRefresh: (String, DashboardEntry) -> Unit
) {

    val lastIndex = state.itemCount - 1

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(GZCardDefaults.spacing),
        content = remember (
            state,
            onEvent,
            onClick,
            onAction2,
            latLng,
            onRefresh,
            lastIndex,
            onAction
        ) {
            DashboardLazyColumnContent(
                state,
                onEvent,
                onClick,
                onAction2,
                latLng,
                onRefresh,
                lastIndex,
                onAction
            )
        }
    )

    // Keeps the current scroll position when entries change above it
    SideEffect {
        // SideEffect runs after every successful recomposition and re-requests whatever index and
        // pixel offset are current at that moment.
        listState.requestScrollToItem(
            listState.firstVisibleItemIndex,
            listState.firstVisibleItemScrollOffset
        )
    }

}

@Composable
fun DashboardContent(
    state: DashboardViewModel.DashboardState,
    latLng: LatLng?,
    onBannerClick: (String, (() -> Unit)) -> Unit,
    onPageAction: (Long, String, String, String, Any?) -> Unit,
    onRefresh: (String?) -> Unit,
    onItemClick: (String, DashboardEntry) -> Unit
) {

    val density = LocalDensity.current

    // The theme's neutral colour is forced fully opaque before it is shared by the top bar and the
    // scaffold body.
    val neutralColor = ConnectTheme.colors.extended.neutral.copy(alpha = 1f)

    val listState = rememberLazyListState()

    val isLiftOnScroll = liftOnScrollElevation(listState)

    val topBarHeight = TopAppBarDefaults.LargeAppBarCollapsedHeight

    // With dynamicHeader on, the expanded header uses HeaderDimens.dynamicHeaderHeight. Otherwise
    // it equals the collapsed large app bar height, so there is no room to collapse.
    val headerHeight = remember(state.config.dynamicHeader) {
        if (state.config.dynamicHeader) HeaderDimens.dynamicHeaderHeight else topBarHeight
    }

    // Remembered without a key, so it keeps its first headerHeight even if dynamicHeader changes.
    // This one state object is written through the scroll connection and read by the top bar.
    val toolbarHeightState = remember { mutableStateOf(headerHeight) }

    // Rebuilt when either height changes, but it always receives the same toolbarHeightState
    // object.
    val nestedScrollConnection = remember(topBarHeight, headerHeight) {
        DashboardNestedScrollConnection(
            density = density,
            minHeight = topBarHeight,
            maxHeight = headerHeight,
            headerHeight = toolbarHeightState
        )
    }

    // Placing nestedScroll on the Scaffold lets the connection see scroll deltas coming from the
    // list inside the body.
    Scaffold(
        modifier = Modifier
            .nestedScroll(nestedScrollConnection),
        topBar = {
            DashboardTopBar(
                neutralColor = neutralColor,
                topBarHeight = topBarHeight,
                headerHeight = headerHeight,
                toolbarHeight = toolbarHeightState,
                isLiftOnScroll = isLiftOnScroll,
                density = density
            )
        },
        containerColor = ConnectTheme.colors.extended.surfaceContainerLow,
        content = {

            ScaffoldContent(
                innerPadding = it,
                neutralColor = neutralColor,
                listState = listState,
                state = state,
                latLng = latLng,
                onInfoClick = onBannerClick,
                onAction = onPageAction,
                onRefresh = onRefresh,
                onClick = onItemClick
            )
        }
    )
}

@Composable
fun DashboardScreen(
    vm: DashboardViewModel = hiltViewModel()
) {

    val colorScheme = ConnectTheme.colors.extended

    // The navigation bar's inner padding is passed on as DashboardScreenContent's content
    // argument.
    AppNavigationBar(
        toolbarColor = colorScheme.surfaceContainerLow
    ) { padding ->

        DashboardScreenContent(
            viewModel = vm,
            content = padding
        )

    }


}
