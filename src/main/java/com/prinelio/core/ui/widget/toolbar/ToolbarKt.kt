/*
 * Builds the app's Material 3 top bars in Compose. ToolbarWithActions is the shared core: it
 * applies a shadow elevation, gives one container color to both the resting and scrolled states,
 * and gives one content color to every slot. It adds a navigation button only when a button type
 * is given. TitleToolbar and SearchToolbar both pass through it, and SearchToolbar works out its
 * navigation button and back action from a saveable SearchToolbarState. CenterToolbar is separate
 * and places padded image content in a centered bar with no navigation or action slots.
 */
@file:JvmName("ToolbarKt")
@file:JvmMultifileClass
package com.prinelio.core.ui.widget.toolbar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.util.color.BrandTintEffect
import com.prinelio.core.util.getOnBackPressedDispatcher
import com.prinelio.core.util.navigation.SharedTransitionKey

/**
 * An empty composable that callers can pass where a toolbar content slot is required but nothing
 * should be drawn.
 */
public val DefaultToolbarContent: @Composable () -> Unit = {}

/**
 * rememberSaveable has no keys here, so expanded and focused only seed the state on first
 * creation; later calls with different arguments keep the saved state.
 */
@Composable
public fun rememberSearchToolbarState(
    expanded: Boolean = false,
    focused: Boolean = true,
): SearchToolbarState = rememberSaveable(saver = SearchToolbarState.Saver) {
    // The Saver lets the state survive configuration changes and saved-instance restoration.
    SearchToolbarState(expanded, focused)
}

/**
 * From Java this function is visible as TopAppBar, not CenterToolbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("TopAppBar")
public fun CenterToolbar(
    modifier: Modifier = Modifier,
    height: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    elevation: Dp = ToolbarDefaults.elevation,
    containerColor: Color = ConnectTheme.colors.extended.toolbar,
    contentColor: Color = ConnectTheme.colors.extended.onToolbar,
    contentPadding: PaddingValues = PaddingValues(),
) {
    // The scrolled color is set to the container color, so scrolling content under the bar does
    // not recolor it.
    CenterAlignedTopAppBar(
        title = { PaddedImageContent(contentPadding) },
        modifier = modifier.shadow(elevation = elevation),
        expandedHeight = height,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = containerColor,
            scrolledContainerColor = containerColor,
            navigationIconContentColor = contentColor,
            titleContentColor = contentColor,
            actionIconContentColor = contentColor,
        ),
    )
}

@Composable
internal fun Toolbar(
    modifier: Modifier = Modifier,
    title: String,
    color: Color,
) {
    // Text is limited to one ellipsized line and marked as a heading for accessibility services.
    Text(
        text = title,
        modifier = modifier.semantics { heading() },
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ToolbarWithActions(
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
    type: ToolbarButtonType?,
    onClick: (() -> Unit)?,
    elevation: Dp,
    title: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
) {
    // This may be null; the default click below uses a safe call, so with no dispatcher the back
    // button does nothing.
    val back = getOnBackPressedDispatcher()

    // The container color's packed value is passed as a Long, so each distinct container color
    // gives a distinct trigger value.
    BrandTintEffect(backgroundReactionTrigger = containerColor.value.toLong())

    // A null type leaves the navigation slot empty, and onClick is then never used.
    TopAppBar(
        title = title,
        modifier = modifier.shadow(elevation = elevation),
        navigationIcon = {
            if (type != null) {
                // Without an explicit click handler the button falls back to the system back dispatcher.
                NavigationButton(
                    navButtonType = type,
                    color = contentColor,
                    onClick = onClick ?: { back?.onBackPressed(); Unit },
                )
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = containerColor,
            scrolledContainerColor = containerColor,
            navigationIconContentColor = contentColor,
            titleContentColor = contentColor,
            actionIconContentColor = contentColor,
        ),
    )
}

@Composable
@JvmName("NavigationButton")
public fun NavigationButton(
    modifier: Modifier = Modifier,
    navButtonType: ToolbarButtonType,
    color: Color = LocalContentColor.current,
    onClick: () -> Unit,
) {
    // Both whens are exhaustive over the enum, so a new ToolbarButtonType fails to compile until
    // it is mapped here and for its description.
    val vector: ImageVector = when (navButtonType) {
        ToolbarButtonType.BACK -> Icons.AutoMirrored.Rounded.ArrowBack
        ToolbarButtonType.CLOSE -> Icons.Rounded.Close
    }
    // The string resource gives the icon a spoken label, since the icon alone carries no text.
    val descriptionRes: Int = when (navButtonType) {
        ToolbarButtonType.BACK -> R.string.accessibility_toolbar_navigation_icon_back
        ToolbarButtonType.CLOSE -> R.string.accessibility_toolbar_navigation_icon_close
    }

    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        Icon(
            imageVector = vector,
            contentDescription = stringResource(descriptionRes),
            tint = color,
        )
    }
}

@Composable
@JvmName("SearchToolbar")
public fun SearchToolbar(
    modifier: Modifier = Modifier,
    searchTransitionKey: SharedTransitionKey.ProviderSearch? = null,
    toolbarTransitionKey: SharedTransitionKey.ProviderSearch? = null,
    title: String = "",
    backgroundColor: Color = ConnectTheme.colors.extended.toolbar,
    contentColor: Color = ConnectTheme.colors.extended.onToolbar,
    elevation: Dp = ToolbarDefaults.elevation,
    type: ToolbarButtonType?,
    onBackClick: (() -> Unit)? = null,
    initialFocused: Boolean = true,
    searchPlaceholder: String?,
    toggle: SearchToolbarState = rememberSearchToolbarState(),
    onSearchSubmit: (String) -> Unit = {},
    query: String,
    onQueryChange: (String) -> Unit,
    onSearchClose: () -> Unit = {},
    content: @Composable RowScope.() -> Unit = {},
) {
    val manager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // Both conditions must hold. For example, with initialFocused false and expanded true,
    // showBack is false and the caller's type is kept.
    val showBack = initialFocused && toggle.expanded.value
    // While search is shown, the button is forced to BACK even when the caller passed null or
    // CLOSE.
    val effectiveType = if (showBack) ToolbarButtonType.BACK else type

    // While the search is open, back closes it and clears the query.
    val effectiveOnBack: (() -> Unit)? =
        if (onBackClick != null) {
            // A caller-supplied handler takes priority even while expanded, so the built-in
            // collapse and query clearing do not run.
            onBackClick
        } else if (showBack) {
            {
                // Collapsing first makes showBack false on the next composition, which restores
                // the caller's button type.
                toggle.expanded.value = false
                onQueryChange("")
            }
        } else {
            // Null lets ToolbarWithActions fall back to the system back dispatcher whenever a
            // button is shown.
            null
        }

    // The title slot receives showBack as its expanded flag, so it changes together with the
    // navigation button.
    ToolbarWithActions(
        modifier = modifier,
        containerColor = backgroundColor,
        contentColor = contentColor,
        type = effectiveType,
        onClick = effectiveOnBack,
        elevation = elevation,
        title = {
            SearchToolbarCrossfade(
                isExpanded = showBack,
                contentColor = contentColor,
                focusRequester = focusRequester,
                onSearchSubmit = onSearchSubmit,
                manager = manager,
                onSearchClose = onSearchClose,
                queryValue = query,
                onQueryChange = onQueryChange,
                toggle = toggle,
                placeholder = searchPlaceholder,
                title = title,
            )
        },
        actions = { SearchInputContent(initialFocused, toggle, content, query, onQueryChange) },
    )
}

/**
 * With the default null type, no navigation button is drawn; supplying only a type gives a button
 * that triggers system back.
 */
@Composable
@JvmName("TitleToolbar")
public fun TitleToolbar(
    modifier: Modifier = Modifier,
    title: String,
    containerColor: Color = ConnectTheme.colors.extended.toolbar,
    contentColor: Color = ConnectTheme.colors.extended.onToolbar,
    elevation: Dp = ToolbarDefaults.elevation,
    type: ToolbarButtonType? = null,
    onClick: (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) = ToolbarWithActions(
    modifier = modifier,
    containerColor = containerColor,
    contentColor = contentColor,
    type = type,
    onClick = onClick,
    elevation = elevation,
    title = { Toolbar(title = title, color = contentColor) },
    actions = actions,
)
