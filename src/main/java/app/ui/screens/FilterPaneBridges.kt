package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.search.LocationFilter
import com.prinelio.core.model.local.search.ProviderFilterState

// Explicit-Composer entry points for the composables the filter pane calls: each runs the
// composable inside a composable lambda invoked with the caller's composer.

internal fun Column(
    modifier: Modifier,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    content: (ColumnScope, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    (@Composable {
        // The content gets currentComposer so it composes inside the column's own group.
        androidx.compose.foundation.layout.Column(modifier, verticalArrangement, horizontalAlignment) {
            content(this, currentComposer, 0)
        }
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * A null modifier becomes the empty Modifier, and the changed mask is not forwarded.
 */
internal fun ProviderFilterItem(modifier: Modifier?, title: String, value: String?, onClick: () -> Unit, composer: Composer, changed: Int) {
    (@Composable {
        com.prinelio.core.ui.providers.filter.ProviderFilterItem(modifier ?: Modifier, title, value, onClick)
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}

internal fun ProviderFilterToggle(modifier: Modifier?, title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: Composer, changed: Int) {
    (@Composable {
        com.prinelio.core.ui.providers.filter.ProviderFilterToggle(modifier ?: Modifier, title, checked, onCheckedChange)
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * A composable lambda returns Unit, so the label is written to a local while the lambda runs,
 * before the return.
 */
internal fun LocationFilter.localizedLabel(composer: Composer): String {
    var label = ""
    (@Composable { label = localizedLabel() } as (Composer, Int) -> Unit).invoke(composer, 0)
    return label
}

/**
 * Stays null when insuranceLabel returns null.
 */
internal fun ProviderFilterState.insuranceLabel(composer: Composer): String? {
    var label: String? = null
    (@Composable { label = insuranceLabel() } as (Composer, Int) -> Unit).invoke(composer, 0)
    return label
}
