package com.prinelio.core.platform

import android.content.Context
import com.prinelio.core.app.di.EPGZConnect
import com.prinelio.core.app.di.getEntryPoint
import com.prinelio.core.data.repository.UserProfileRepository
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import app.connect.push.ModuleStateCollector

@Singleton
class GZConnectHost @Inject constructor(
    private val appScope: Lazy<CoroutineScope>,
    private val userProfileRepository: Lazy<UserProfileRepository>
) {

    /**
     * Holds the instant this singleton was built until something writes a new value.
     */
    internal val currentTime = MutableStateFlow(Clock.System.now())

    val currentTimeFlow = currentTime.asStateFlow()

    /**
     * Same delivery rules as the flow above: no replay, so late collectors miss earlier events.
     */
    internal val events = MutableSharedFlow<Map<String, Any>>()

    val eventsFlow = events.asSharedFlow()

    internal val entries = arrayListOf<GZConnectModule>()

    /** The connected modules; the host app adds its own at startup. */
    val modules: MutableList<GZConnectModule> get() = entries

    fun getEntries(): List<GZConnectModule> = entries

    /** Title a module sets for the EHR sign-in screen; null keeps the bundled title. */
    var aldeVikTitle: String? = null

    fun observeUserTypes() {
        // Each call starts another collector in the app scope, and each runs until that scope is
        // cancelled; collected profiles are discarded.
        appScope.get().launch {
            userProfileRepository.get().profile()
                .collect { }
        }
    }

    /** The app state after every connected module has added its part, as data for rules. */
    suspend fun getAppData(): Map<String, Any?> {
        val state = ModuleStateCollector(this).collect()
        return state.additionalData + ("loggedInSystems" to state.loggedInSystems.toList())
    }
}

val Context.gzConnectHost: GZConnectHost
    get() = getEntryPoint(EPGZConnect::class).getGZConnectHost()
