/*
 * Returns a PcapData copy whose settings have recording set to enabled.
 */
package app.coroutines3

import com.prinelio.core.model.store.PcapData

fun SetRecordingFlagAction(data: PcapData, enabled: Boolean): PcapData =
    data.copy(settings = data.settings.copy(recording = enabled))
