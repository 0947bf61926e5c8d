/*
 * Renders a full-size rounded panel that holds an AnchorSheet. The sheet's header shows a title,
 * an optional subtitle and a toggle button, and its body shows an optional two-tab row above a
 * lazy list carrying the caller's content. When no sheetState is passed, one is remembered here,
 * and the header button toggles it through a coroutine from this composition's scope. One haze
 * value is created in the surface and shared by the body column and both tab buttons, so all their
 * glass modifiers use the same source. Tab selection is hoisted: the row appears only when both
 * selectedIndex and onSelect are given, and a click only reports index 0 or 1 to the caller.
 */
package com.prinelio.core.ui.widget.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.platform.ui.theme.CornerShape
import com.prinelio.core.ui.widget.scroll.AnchorSheetDefaults
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.rememberAnchorSheetState
import kotlinx.coroutines.launch

/** Panel surface with a collapsible anchor sheet holding a title, optional tabs and content. */
@Composable
@JvmName("PanelSurface")
fun PanelSurface(
    modifier: Modifier = Modifier,
    shadowElevation: Dp = ConnectTheme.elevations.surface,
    title: String,
    sheetState: AnchorSheetState = rememberAnchorSheetState(),
    onSelect: ((Int) -> Unit)? = null,
    selectedIndex: Int? = null,
    subtitle: String? = null,
    content: ComposableLambda? = null,
) {
    // Kept for the header's click handler, which runs outside composition. The scope is cancelled
    // when this composable leaves the composition.
    val scope = rememberCoroutineScope()

    // zIndex(1f) raises the panel above siblings in the same parent that keep the default zIndex
    // of 0, so it draws over them where they overlap.
    Surface(
        modifier = modifier
            .fillMaxSize()
            .zIndex(1f),
        shape = CornerShape.RXL,
        shadowElevation = shadowElevation,
    ) {
        // Created once per surface rather than inside the body or tab lambdas, so the body column
        // and both buttons receive the same haze value.
        val haze = GlassDefaults.HazeState()
        // The body lambda receives a layout value whose maxBottomInset is added to the list's
        // bottom padding further down.
        AnchorSheet(
            state = sheetState,
            maxHeight = AnchorSheetDefaults.MaxHeight,
            header = header@{
                // The title column takes weight 1f, so the toggle button keeps its own width and a
                // long title is ellipsized on one line instead of pushing the button out.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        ConnectText(
                            text = title,
                            size = TextSize.SM,
                            fontWeight = FontWeight.Bold,
                            color = colors.text.primary,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // When subtitle is null no second line is emitted, and the 2dp spacing
                        // then has nothing to separate.
                        subtitle?.let { s ->
                            ConnectText(
                                text = s,
                                size = TextSize.XS,
                                color = colors.text.secondary,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                    // sheetState.toggle() runs in a coroutine launched from scope rather than in
                    // the click callback itself. The AngleUp icon is fixed and does not follow the
                    // sheet's position.
                    ConnectIconButton(
                        iconHover = IHTypeMotion.Default,
                        contentColor = colors.icon.primary,
                        onClick = { scope.launch { sheetState.toggle() } },
                    ) {
                        ConnectIcon(ConnectIcons.AngleUp, size = 16.dp)
                    }
                }
            },
            body = { layout ->
                val listState = rememberLazyListState()
                ProvideScrollState(listState) {
                    // clip is applied before glass, so the glass effect is drawn inside the RXL
                    // rounded outline instead of over square corners.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CornerShape.RXL)
                            .glass(
                                style = GlassStyle.CHIP,
                                haze = haze,
                                shape = CornerShape.RXL,
                            ),
                    ) {
                        // Both values must be non-null. If only one is passed, the tab row is
                        // hidden and onSelect is never called.
                        if (selectedIndex != null && onSelect != null) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = AnchorSheetDefaults.PeekHeight, vertical = 6.dp)
                                    .drawWithLayer(),
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                            ) {
                                // Each button picks its surfaceFallback from util.isSelected for
                                // its own index, choosing Selected or Ghost. A click only calls
                                // onSelect with 0 for Spots or 1 for Legend, so the parent must
                                // pass the new index back through selectedIndex before the
                                // highlight moves.
                                ConnectTabs(
                                    modifier = Modifier.fillMaxWidth(),
                                    selectedTabIndex = selectedIndex,
                                    swipeable = false,
                                    tabs = { util ->
                                        ConnectButton(
                                            label = "Spots",
                                            size = TextSize.XS,
                                            shape = CornerShape.RFULL,
                                            onClick = { onSelect(0) },
                                            modifier = util.modifier(0)
                                                .height(26.dp)
                                                .glass(
                                                    style = GlassStyle.CHIP,
                                                    haze = haze,
                                                    shape = CornerShape.RFULL,
                                                    surfaceFallback = if (util.isSelected(0)) BoxSurface.Selected else BoxSurface.Ghost,
                                                ),
                                        )
                                        ConnectButton(
                                            label = "Legend",
                                            size = TextSize.XS,
                                            shape = CornerShape.RFULL,
                                            onClick = { onSelect(1) },
                                            modifier = util.modifier(1)
                                                .height(26.dp)
                                                .glass(
                                                    style = GlassStyle.CHIP,
                                                    haze = haze,
                                                    shape = CornerShape.RFULL,
                                                    surfaceFallback = if (util.isSelected(1)) BoxSurface.Selected else BoxSurface.Ghost,
                                                ),
                                        )
                                    },
                                )
                            }
                        }

                        // Connects the list's scrolling to nested scrolling in a surrounding
                        // View-based parent.
                        val nestedScroll = rememberNestedScrollInteropConnection()
                        // weight(1f) gives the list whatever height is left below the optional tab
                        // row. The bottom padding is 12dp plus layout.maxBottomInset, so a 24dp
                        // inset gives 36dp and the last item can scroll clear of the inset.
                        LazyColumn(
                            state = listState,
                            modifier = Modifier
                                .weight(1f)
                                .nestedScroll(nestedScroll),
                            contentPadding = PaddingValues(
                                start = AnchorSheetDefaults.ContentPadding,
                                end = AnchorSheetDefaults.ContentPadding,
                                bottom = 12.dp + layout.maxBottomInset,
                            ),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // The content lambda is invoked directly with the current composer.
                            content?.let { item { it(currentComposer, 0) } }
                        }
                    }
                }
            },
        )
    }
}
