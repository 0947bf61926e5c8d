/*
 * Shows a small alert icon with a white tint on a round badge background when the tab's parking
 * badge flag is set, and shows nothing otherwise.
 */
package com.prinelio.core.ui.navbar

import com.prinelio.core.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.prinelio.core.platform.ui.theme.ConnectTheme

class BadgeIconContent(
    val tab: NavBarViewModel.NavBarTab,
) {

    @Composable
    operator fun invoke(
        scope: BoxScope,
    ) {
        // NavBarTabsBuilder sets this flag only when places are enabled and the tab's URL is the
        // places link.
        if (tab.showParkingBadge) {
            // The order of the modifiers matters: size comes first, and the clip to a circle cuts
            // the rectangular background into a filled disc. The padding comes after the
            // background, so the icon sits 2dp inside that disc.
            Icon(
                painter = painterResource(R.drawable.ic_location_exclamation),
                contentDescription = null,
                modifier = Modifier
                    .size(ConnectTheme.sizes.icon.extraSmall)
                    .clip(CircleShape)
                    .background(
                        color = ConnectTheme.colors.extended.badgeBackground,
                        shape = RectangleShape,
                    )
                    .padding(2.dp),
                tint = Color.White,
            )
        }
    }
}
