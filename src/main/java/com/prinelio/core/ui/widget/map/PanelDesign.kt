package com.prinelio.core.ui.widget.map

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prinelio.core.platform.ui.theme.ColorGroup
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import dev.chrisbanes.haze.HazeState

/*
 * The small design pieces the map panels are built from.
 */

/** Text sizes of the panel texts. */
enum class TextSize(val fontSize: TextUnit) {
    /**
     * Sizes are in sp, so they grow with the user's font scale: XS is 12.sp, SM is 14.sp.
     */
    XS(12.sp),
    SM(14.sp),
}

/** The panel's text and icon colours, taken from the theme. */
class PanelColors(val text: ColorGroup, val icon: ColorGroup)

/** Colours of the panel texts and icons. */
val colors: PanelColors
    get() = PanelColors(ConnectTheme.colors.text, ConnectTheme.colors.text)

/** A single text in one of the panel [TextSize]s. */
@Composable
fun ConnectText(
    text: String,
    size: TextSize,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight? = null,
    color: Color = LocalContentColor.current,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = size.fontSize,
        fontWeight = fontWeight,
        maxLines = maxLines,
        overflow = overflow,
    )
}

/** How an icon button reacts while pressed. */
enum class IHTypeMotion {
    Default,
}

/** An icon button whose content is drawn in [contentColor]. */
@Composable
fun ConnectIconButton(
    iconHover: IHTypeMotion,
    contentColor: Color,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    IconButton(onClick = onClick) {
        // Provided inside IconButton, this colour overrides the content colour IconButton sets
        // itself.
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}

/** The icons of the panels. */
object ConnectIcons {
    val AngleUp: ImageVector
        get() = Icons.Rounded.KeyboardArrowUp
}

/** A decorative icon of [size] in the current content colour. */
@Composable
fun ConnectIcon(icon: ImageVector, size: Dp) {
    // No description, so accessibility services skip the icon. The caller must label the control
    // around it.
    Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(size))
}

/** The list state of the panel body that scrolls, for the pieces inside it. */
val LocalPanelScrollState: ProvidableCompositionLocal<LazyListState?> = compositionLocalOf { null }

/** Provides [listState] as the panel's scroll state to [content]. */
@Composable
fun ProvideScrollState(listState: LazyListState, content: @Composable () -> Unit) {
    // Only content sees this list state. Outside it, LocalPanelScrollState is null.
    CompositionLocalProvider(LocalPanelScrollState provides listState, content = content)
}

/** Looks of a glass surface. */
enum class GlassStyle {
    CHIP,
}

/** The colour a glass surface falls back to. */
enum class BoxSurface {
    Selected,
    Ghost,
}

/**
 * Each call site remembers its own HazeState across recompositions. Separate call sites get
 * separate states.
 */
object GlassDefaults {
    /** A haze state shared by the glass surfaces of one composition. */
    @Composable
    fun HazeState(): HazeState = remember { dev.chrisbanes.haze.HazeState() }
}

/**
 * Paints a glass surface of [style] in [shape]; without a blur behind it, the surface shows the
 * [surfaceFallback] colour.
 */
@Composable
fun Modifier.glass(
    style: GlassStyle,
    haze: HazeState,
    shape: Shape,
    surfaceFallback: BoxSurface = BoxSurface.Ghost,
): Modifier {
    val scheme = ConnectTheme.colors.colorScheme
    val color = when (surfaceFallback) {
        BoxSurface.Selected -> scheme.secondaryContainer
        // Ghost lets 15% of what is behind show through. Selected uses the container colour as the
        // theme gives it.
        BoxSurface.Ghost -> scheme.surface.copy(alpha = 0.85f)
    }
    // Only the background is shaped. Content drawn on top is not clipped to the shape.
    return this.background(color, shape)
}

/** Draws the content in its own layer, so its blending stays inside it. */
fun Modifier.drawWithLayer(): Modifier =
    graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }

/** Helps tab content lay out and style each tab by its index. */
class ConnectTabsScope(private val selectedTabIndex: Int, private val rowScope: RowScope) {
    /**
     * Exactly one index matches, the selected one. An index outside the tabs is never selected.
     */
    fun isSelected(index: Int): Boolean = index == selectedTabIndex

    /** Tabs share the row's width equally. */
    fun modifier(index: Int): Modifier = with(rowScope) { Modifier.weight(1f) }
}

/** A row of tabs drawn by [tabs]; [swipeable] is accepted for callers and changes nothing. */
@Composable
fun ConnectTabs(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    swipeable: Boolean,
    tabs: @Composable (ConnectTabsScope) -> Unit,
) {
    // The tabs get this RowScope so their weights split the row.
    Row(modifier = modifier) {
        tabs(ConnectTabsScope(selectedTabIndex, this))
    }
}

/** A text button in [shape]. */
@Composable
fun ConnectButton(
    label: String,
    size: TextSize,
    shape: Shape,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clip comes before clickable, so touches and the ripple stay inside the shape. Padding
    // after clickable keeps the padded area tappable.
    Box(
        modifier = modifier
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // One line only. Longer labels are clipped, since ConnectText clips by default.
        ConnectText(text = label, size = size, maxLines = 1)
    }
}

/** Layout facts an anchor sheet body is given. */
class AnchorSheetBodyLayout(val maxBottomInset: Dp)

/**
 * A sheet of at most [maxHeight] with a [header] that always shows and a [body] that shows while
 * [state] is expanded.
 */
@Composable
fun AnchorSheet(
    state: AnchorSheetState,
    maxHeight: Dp,
    header: @Composable () -> Unit,
    body: @Composable (AnchorSheetBodyLayout) -> Unit,
) {
    /**
     * The navigation bar inset is read here and passed to the body, so it can keep its last items
     * clear of the bar.
     */
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    /**
     * The height is capped at maxHeight, and animateContentSize eases the jump when the body
     * appears or goes.
     */
    Column(
        Modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight)
            .animateContentSize()
    ) {
        header()
        // The body is composed only while Expanded. Any other value leaves it out, and state it
        // keeps in composition is lost.
        if (state.currentValue == AnchorSheetValue.Expanded) {
            body(AnchorSheetBodyLayout(bottomInset))
        }
    }
}
