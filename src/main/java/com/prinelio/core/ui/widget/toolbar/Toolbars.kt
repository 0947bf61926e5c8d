@file:JvmName("ToolbarKt")
@file:JvmMultifileClass
package com.prinelio.core.ui.widget.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.prinelio.core.platform.ui.theme.ConnectTheme

/** The title toolbar under the name some callers use; see [TitleToolbar]. */
@Composable
@JvmName("Toolbar")
public fun Toolbar(
    modifier: Modifier = Modifier,
    title: String,
    containerColor: Color = ConnectTheme.colors.extended.toolbar,
    contentColor: Color = ConnectTheme.colors.extended.onToolbar,
    elevation: Dp = ToolbarDefaults.elevation,
    type: ToolbarButtonType? = null,
    onClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) = TitleToolbar(modifier, title, containerColor, contentColor, elevation, type, onClick, actions)

/**
 * The one-line heading of a toolbar, for callers that hold the composer: [color] is the colour's
 * packed value and a null [modifier] is the empty one.
 */
@JvmName("ToolbarTitle")
public fun ToolbarTitle(modifier: Modifier?, title: String, color: Long, composer: Composer, changed: Int) {
    // Only three arguments are given, so the other Toolbar parameters take their defaults. A color
    // of 0 is a real packed value, not the default.
    val body: @Composable () -> Unit = { Toolbar(modifier ?: Modifier, title, Color(color.toULong())) }
    // The composable lambda is called as a function of the composer and the changed flags; the
    // cast relies on that calling form.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

/*
 * Forms for callers that hold the composer: the composer, the changed flags and the default mask
 * follow the arguments; a set bit i of the mask means argument i was left out. Colours are packed
 * values and lengths are in dp.
 */

@Suppress("UNCHECKED_CAST")
private fun composeWith(composer: Composer, body: @Composable () -> Unit) =
    (body as (Composer, Int) -> Unit).invoke(composer, 0)

/**
 * Bits count arguments from zero. For example, default = 20 (binary 10100) means arguments 2 and 4
 * were left out.
 */
private fun Int.isDefault(index: Int) = this and (1 shl index) != 0

/** [TitleToolbar] for callers that hold the composer. */
@JvmName("TitleToolbarWithComposer")
public fun TitleToolbar(
    modifier: Modifier?,
    title: String,
    containerColor: Long,
    contentColor: Long,
    elevation: Float,
    type: ToolbarButtonType?,
    onClick: (() -> Unit)?,
    actions: Function3<*, *, *, *>?,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeWith(composer) {
    // Only the colours and elevation follow the mask, through bits 2, 3 and 4. A null modifier or
    // null actions fall back to the empty ones whatever the mask holds.
    @Suppress("UNCHECKED_CAST")
    TitleToolbar(
        modifier = modifier ?: Modifier,
        title = title,
        containerColor = if (default.isDefault(2)) ConnectTheme.colors.extended.toolbar else Color(containerColor.toULong()),
        contentColor = if (default.isDefault(3)) ConnectTheme.colors.extended.onToolbar else Color(contentColor.toULong()),
        elevation = if (default.isDefault(4)) ToolbarDefaults.elevation else Dp(elevation),
        type = type,
        onClick = onClick,
        actions = (actions as (@Composable RowScope.() -> Unit)?) ?: {},
    )
}

/** [NavigationButton] for callers that hold the composer. */
@JvmName("NavigationButtonWithComposer")
public fun NavigationButton(
    modifier: Modifier?,
    navButtonType: ToolbarButtonType,
    color: Long,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeWith(composer) {
    // Bit 2 of the mask picks the current LocalContentColor instead of the packed color.
    NavigationButton(
        modifier = modifier ?: Modifier,
        navButtonType = navButtonType,
        color = if (default.isDefault(2)) androidx.compose.material3.LocalContentColor.current else Color(color.toULong()),
        onClick = onClick,
    )
}
