/*
 * Loads the tab action's icon from its image URL and centres it in the given box. A placeholder
 * drawable shows while the image loads. The icon is tinted with the current content colour, so it
 * follows whatever colour the surrounding item provides.
 */
package com.prinelio.core.ui.navbar

import com.prinelio.core.R
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage

import com.prinelio.core.platform.ui.theme.ConnectTheme

class NavBarTabIcon(
    val tab: NavBarViewModel.NavBarTab,
) {

    @Composable
    operator fun invoke(
        scope: BoxScope,
    ) {
        AsyncImage(
            modifier = with(scope) {
                Modifier
                    .align(Alignment.Center)
                    .padding(all = ConnectTheme.spacing.extraSmall)
                    .size(ConnectTheme.sizes.icon.large)
            },
            model = tab.action.iconImageUrl,
            contentDescription = null,
            placeholder = painterResource(R.drawable.image_rounded_square),
            colorFilter = ColorFilter.tint(LocalContentColor.current),
        )
    }
}
