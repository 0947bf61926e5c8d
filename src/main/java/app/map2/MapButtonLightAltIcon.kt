/*
 * Supplies reusable row-scoped content that draws the map-dots icon, labelled with the localized
 * map layers string and tinted with textLight.
 */
package app.map2

import com.prinelio.core.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Has the same shape as the other map button icons, with only the drawable, label and tint
 * differing, so callers can swap them freely.
 */
val MapButtonLightAltIcon: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_map_dots_24),
        contentDescription = stringResource(id = com.prinelio.core.R.string.map_layers),
        tint = ConnectTheme.current.colors.textLight,
    )
}
