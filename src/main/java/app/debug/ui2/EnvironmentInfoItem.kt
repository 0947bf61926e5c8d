/*
 * Lazy-list item showing an environment's label and network URL, followed by a heading for the
 * common-name section. As with the other items, invoke runs Content through a composable lambda
 * using the composer and change flags supplied by the lazy list.
 */
package app.debug.ui2

import com.prinelio.core.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.platform.ui.theme.ConnectTheme

class EnvironmentInfoItem(
    val environment: Environment?,
) : Function3<LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content(p1) }
        @Suppress("UNCHECKED_CAST")
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    fun Content(p1: LazyItemScope) {
        Column(
            modifier = Modifier
                .padding(horizontal = ConnectTheme.spacing.medium, vertical = ConnectTheme.spacing.small),
            verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small),
        ) {
            // A null environment or a null field falls back to an empty string through orEmpty, so
            // the formatted label still renders with an empty argument.
            Text(
                text = stringResource(
                    id = R.string.label_formatter_label,
                    environment?.label.orEmpty()
                )
            )
            Text(
                text = stringResource(
                    id = R.string.label_formatter_network_url,
                    environment?.networkUrl.orEmpty()
                ),
                style = ConnectTheme.typography.bodySmall,
            )
            // The extra top padding adds to the column's small spacing, separating this heading
            // from the environment details above it.
            Text(
                text = stringResource(id = R.string.debug_select_environment_common_name_title),
                modifier = Modifier
                    .padding(top = ConnectTheme.spacing.medium),
            )
        }
    }
}
