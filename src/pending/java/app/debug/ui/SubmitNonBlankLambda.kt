/*
 * Writes the query into the pcap manager's settings store through PcapSettingsUpdate. It returns
 * without updating when the query is empty or only whitespace.
 */
package app.debug.ui

import app.coroutines3.PcapSettingsUpdate
import com.prinelio.core.ui.debug.DebugSettingsViewModel

public class SubmitNonBlankLambda(private val query: String, private val viewModel: DebugSettingsViewModel) {
    public suspend fun invoke() {
        val query = query
        if (query.isBlank()) return
        viewModel.pcapManager.settingsStore.update(PcapSettingsUpdate(query, null))
    }
}
