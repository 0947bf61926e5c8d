/*
 * Supplies reusable row-scoped content that draws the search icon with a localized accessibility
 * label, tinted with the theme's primaryLight colour.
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
 * Declared as a lambda value rather than a function, so callers can pass it directly as button
 * content.
 */
val MapButtonIcon: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_search_button),
        contentDescription = stringResource(com.prinelio.core.R.string.common_search),
        tint = ConnectTheme.current.colors.primaryLight,
    )
}
