/*
 * Wraps one appointment provider as a lazy grid item that draws its provider through
 * PriviBexPaneProvider, ignoring the grid scope.
 */
package com.prinelio.core.ui.care.booking

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class AppointmentProviderItem(
    val provider: PriviBexViewModel.AppointmentProvider
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        PriviBexPaneProvider(modifier = null, provider = provider.provider)
    }
}
