/*
 * Returns a copy of PcapData whose nested settings carry the stored remote address; a null address
 * is written as is.
 */
package app.coroutines3

import com.prinelio.core.model.store.PcapData

internal class PcapSettingsUpdate(
    private val value: String?,
) {
    operator fun invoke(value: PcapData): PcapData {
        return value.copy(
            settings = value.settings.copy(
                remoteAddress = this.value,
            ),
        )
    }
}
