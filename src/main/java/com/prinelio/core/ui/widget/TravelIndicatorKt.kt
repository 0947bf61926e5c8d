/*
 * Shows an icon from a drawable resource followed by a short label in one start-aligned,
 * vertically centered row. Both are tinted with the theme's onSurface color. The icon size comes
 * from ConnectTheme's icon dimensions, and the label uses the theme's labelSmall style.
 */
@file:JvmName("TravelIndicatorKt")
package com.prinelio.core.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme

@Composable
fun travelIndicator(
    modifier: Modifier = Modifier,
    iconRes: Int,
    label: String
) {
    val c = ConnectTheme.colors.scheme

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconSize = ConnectTheme.dimens.icons.travelIconSize
        // The arguments are positional: painter, no content description, the size modifier, then
        // the tint.
        Icon(
            painterResource(iconRes),
            null,
            Modifier.size(iconSize),
            c.onSurface
        )
        // The 2 dp start padding is the only gap between the icon and the label.
        Text(
            text = label,
            modifier = Modifier.padding(start = 2.dp),
            color = c.onSurface,
            style = ConnectTheme.typography.labelSmall
        )
    }
}
