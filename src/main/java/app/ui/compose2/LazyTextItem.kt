/*
 * Shows one string resource as a title-styled list item, with the theme's horizontal and vertical
 * spacing as padding.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * It is typed as a LazyItemScope extension lambda, so it can be passed directly as the content of
 * a lazy item.
 */
val LazyTextItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(2131821144),
        modifier = Modifier.padding(
            horizontal = ConnectTheme.spacing.horizontal,
            vertical = ConnectTheme.spacing.vertical
        ),
        style = ConnectTheme.typography.title
    )
}
