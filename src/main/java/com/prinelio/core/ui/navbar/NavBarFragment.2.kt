package com.prinelio.core.ui.navbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.util.color.ApplyColor

//region Layout components

@Composable
fun NavBar(
    modifier: Modifier,
    tabs: List<NavBarViewModel.NavBarTab>,
    onClick: (ActionLink) -> Unit,
) {
    // The bar itself is transparent, so the background applied here is what shows behind it.
    ApplyColor(ConnectTheme.colors.extended.backgroundColor)
    NavigationBar(
        modifier = modifier,
        containerColor = Color.Transparent,
        contentColor = ConnectTheme.colors.extended.iconColor,
        tonalElevation = ConnectTheme.spacing().navBarElevation,
    ) {
        // Tabs are rendered in list order; every tab is drawn here, including ones whose visible
        // flag is false.
        tabs.forEach { tab ->
            key(tab.action.url) {
                NavBarItem(
                    modifier = Modifier,
                    tab = tab,
                    onClick = { onClick(tab.action) },
                )
            }
        }
    }
}

@Composable
fun RowScope.NavBarItem(
    modifier: Modifier,
    tab: NavBarViewModel.NavBarTab,
    onClick: () -> Unit,
) {
    // The selected indicator is the accent color at 20% opacity, so the selected tab's text color
    // stays readable over it.
    val colors = NavigationBarItemDefaults.colors(
        selectedIconColor = ConnectTheme.colors.extended.textColor,
        selectedTextColor = ConnectTheme.colors.extended.textColor,
        indicatorColor = ConnectTheme.colors.extended.accentColor.copy(alpha = .2f),
        unselectedIconColor = ConnectTheme.colors.extended.iconColor,
        unselectedTextColor = ConnectTheme.colors.extended.iconColor,
    )
    NavigationBarItem(
        selected = tab.selected,
        onClick = onClick,
        colors = colors,
        modifier = modifier,
        icon = {
            Icon(
                modifier = Modifier
                    .size(26.dp)
                    .run {
                        // A disabled action still renders and still receives clicks; it is only
                        // dimmed to 60% opacity.
                        if (tab.action.isDisabled) {
                            alpha(.6f)
                        } else {
                            this
                        }
                    },
                painter = painterResource(id = tab.action.androidIconResId),
                contentDescription = "Icon",
            )
        },
        label = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier.run {
                        // Same 60% dimming as the icon so a disabled tab's icon and label fade
                        // together.
                        if (tab.action.isDisabled) {
                            alpha(.6f)
                        } else {
                            this
                        }
                    },
                    text = tab.action.metaType.value,
                    style = ConnectTheme.typography.custom.labelText2,
                )
            }
        }
    )
}
//endregion
