/*
 * Chooses the navigation icon, a back arrow when autoMirrored is true and a search icon otherwise,
 * and draws it at the theme's regular icon size.
 */
package app.ui.nav

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size

import com.prinelio.core.platform.ui.theme.ConnectTheme

@Composable
internal fun NavIconContent(autoMirrored: Boolean) {
    val imageVector = if (autoMirrored) {
        // The auto-mirrored variant flips to point the other way in right-to-left layouts.
        Icons.AutoMirrored.Outlined.ArrowBack
    } else {
        Icons.Outlined.Search
    }
    Icon(
        imageVector = imageVector,
        contentDescription = null,
        modifier = Modifier.size(ConnectTheme.dimens.iconSize.regular),
    )
}
