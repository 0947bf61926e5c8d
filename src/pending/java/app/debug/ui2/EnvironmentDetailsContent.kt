/*
 * Builds a lazy list item for one environment. It starts with a spacer of the extra-large dimen,
 * followed by a full-width column inset horizontally by the large dimen, with children aligned to
 * the start edge and separated by extra-small gaps. The column holds a formatted heading built
 * from the label and then the environment's entries.
 */
package app.debug.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.R
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Lazy list item showing the selected environment's label followed by its entries
 */
internal class EnvironmentDetailsContent(private val environment: Environment) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        val d = ConnectTheme.dimens
        // The spacer sits outside the column, so it separates this item from the one above without
        // adding to the column's own spacing.
        Spacer(modifier = Modifier.height(d.extraLarge))
        val d2 = ConnectTheme.dimens
        val d3 = ConnectTheme.dimens
        val alignmentHorizontal = Alignment.Start
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = d2.large),
            verticalArrangement = Arrangement.spacedBy(d3.extraSmall),
            horizontalAlignment = alignmentHorizontal
        ) {
            // The heading's vertical padding adds to the column's extra-small gaps, setting it
            // further apart than the entries below it.
            Text(
                stringResource(R.string.environment_label, environment.label),
                modifier = Modifier.padding(vertical = ConnectTheme.dimens.large),
                style = ConnectTheme.typography.labelText
            )
            // Text inside this block that sets no style of its own picks up secondaryText from
            // LocalTextStyle, so each entry need not pass a style.
            CompositionLocalProvider(
                LocalTextStyle provides ConnectTheme.typography.secondaryText
            ) {
                EnvironmentLabelItemLambda(environment)()
            }
        }
    }
}
