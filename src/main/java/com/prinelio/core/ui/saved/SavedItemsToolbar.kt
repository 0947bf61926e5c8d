package com.prinelio.core.ui.saved

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType
import com.prinelio.core.ui.widget.toolbar.ToolbarWithActions

/**
 * The saved-items toolbar: the screen title, a navigation button of [closeButtonType] calling
 * [onBackPressed], and the [actions] at the end.
 */
@Composable
internal fun Toolbar(
    modifier: Modifier = Modifier,
    screenTitle: String,
    onBackPressed: () -> Unit,
    closeButtonType: ToolbarButtonType,
    iconColor: Color,
    titleColor: Color,
    actions: @Composable RowScope.() -> Unit,
) {
    // The container always takes the theme background and ignores the caller. Elevation 0 draws
    // the bar with no shadow. Only the icons and the title use the passed colours.
    ToolbarWithActions(
        modifier = modifier,
        containerColor = ConnectTheme.colors.material.background,
        contentColor = iconColor,
        type = closeButtonType,
        onClick = onBackPressed,
        elevation = 0.dp,
        title = { com.prinelio.core.ui.widget.toolbar.Toolbar(title = screenTitle, color = titleColor) },
        actions = actions,
    )
}

/** Sends the screen event with [properties]. */
internal fun BaseFragment.setScreenProperties(properties: LinkedHashMap<String, Any>) {
    // The map is passed on as it is. A LinkedHashMap keeps its properties in insertion order.
    sendAnalytics(properties)
}
