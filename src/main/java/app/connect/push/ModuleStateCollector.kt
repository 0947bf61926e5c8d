/*
 * Builds one app state by folding over the host's entries, where each entry's processAppState
 * receives the state returned by the entry before it.
 */
package app.connect.push

import com.prinelio.core.platform.GZConnectHost
import com.prinelio.core.platform.model.GZConnectAppState

class ModuleStateCollector(
    private val host: GZConnectHost,
) {
    suspend fun collect(): GZConnectAppState {
        // The fold starts from an empty set and an empty map, so with no entries this empty state
        // is what gets returned.
        val initialAppState = GZConnectAppState(mutableSetOf(), emptyMap())
        return host.entries
            .fold(initialAppState) { appState, module ->
                module.processAppState(appState)
            }
    }
}
