/*
 * Draws the rounded delete icon with a localized content description for screen readers; it
 * handles no clicks, leaving any action to its caller.
 */
package app.ui.clear

import com.prinelio.core.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object DeleteIconContent {

    @Composable
    fun content() {
        Icon(
            imageVector = Icons.Rounded.Delete,
            contentDescription = stringResource(R.string.cd_delete)
        )
    }
}
