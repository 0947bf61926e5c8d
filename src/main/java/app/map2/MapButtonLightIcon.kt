/*
 * Supplies reusable row-scoped content that draws the control-stack icon, labelled with the
 * localized map overlays string and tinted with textLight.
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
 * The content description lets screen readers announce the button, since the icon itself carries
 * no text.
 */
val MapButtonLightIcon: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_control_stack),
        contentDescription = stringResource(id = com.prinelio.core.R.string.map_overlays),
        tint = ConnectTheme.current.colors.textLight,
    )
}
