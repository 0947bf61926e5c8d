/*
 * Builds a transform that copies the data with enabled set to isEnabled.
 */
package app.coroutines3

import com.prinelio.core.model.store.AppControlsData

internal fun appControlsCopy(isEnabled: Boolean): suspend (AppControlsData) -> AppControlsData = {
    it.copy(enabled = isEnabled)
}
