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

@Singleton
class GZConnectHost @Inject constructor(
    private val appScope: Lazy<CoroutineScope>,
    private val userProfileRepository: Lazy<UserProfileRepository>
) {

    /**
     * Holds the instant this singleton was built until something writes a new value.
     */
    private val currentTime = MutableStateFlow(Clock.System.now())

    val currentTimeFlow = currentTime.asStateFlow()

    /**
     * Same delivery rules as the flow above: no replay, so late collectors miss earlier events.
     */
    private val events = MutableSharedFlow<Map<String, Any>>()

    val eventsFlow = events.asSharedFlow()

    internal val entries = arrayListOf<GZConnectModule>()

    /** The connected modules; the host app adds its own at startup. */
    val modules: MutableList<GZConnectModule> get() = entries

    fun getEntries(): List<GZConnectModule> = entries

    fun observeUserTypes() {
        // Each call starts another collector in the app scope, and each runs until that scope is
        // cancelled; collected profiles are discarded.
        appScope.get().launch {
            userProfileRepository.get().profile()
                .collect { }
        }
    }
}

val Context.gzConnectHost: GZConnectHost
    get() = getEntryPoint(EPGZConnect::class).getGZConnectHost()
