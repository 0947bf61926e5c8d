/*
 * Lazy-list item that renders a base-URL section: a caption, a full-width tappable row that calls
 * onClick, and a small line showing value. The invoke method adapts the item to the three-argument
 * function shape a lazy list calls. It does so by wrapping Content in a composable lambda and
 * running it with the caller's composer and change flags.
 */
package app.debug.ui2

import com.prinelio.core.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme

class ClickableItem(
    val value: String,
    val onClick: () -> Unit,
) : Function3<LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The cast treats the composable lambda as a plain function taking a composer and flags,
        // so it can run with the arguments invoke received.
        val content: @Composable () -> Unit = { Content(p1) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun Content(p1: LazyItemScope) {
        Column(
            modifier = Modifier.padding(vertical = ConnectTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small),
        ) {
            Text(
                text = stringResource(id = R.string.common_base_url),
                modifier = Modifier.padding(horizontal = ConnectTheme.spacing.medium),
            )
            // Modifier order matters here. The background and click area span the full width, and
            // the minimum interactive size is applied outside the padding. The padding then insets
            // the text within the tappable area.
            Text(
                text = stringResource(id = R.string.debug_select_environment_base_url_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ConnectTheme.material.colorScheme.background, RectangleShape)
                    .clickable(onClick = onClick)
                    .minimumInteractiveComponentSize()
                    .padding(ConnectTheme.spacing.medium),
            )
            Text(
                text = stringResource(id = R.string.common_environment_base_url, value),
                modifier = Modifier.padding(horizontal = ConnectTheme.spacing.medium),
                style = ConnectTheme.typography.bodySmall,
            )
        }
    }
}
