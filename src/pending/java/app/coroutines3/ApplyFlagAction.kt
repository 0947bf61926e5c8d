/*
 * Returns a PcapData copy whose settings have replay set to enabled.
 */
package app.coroutines3

import com.prinelio.core.model.store.PcapData

fun ApplyFlagAction(data: PcapData, enabled: Boolean): PcapData =
    data.copy(settings = data.settings.copy(replay = enabled))
