/*
 * Keeps one cached value per data source in a state flow and resets it according to the URL that
 * the subclass reports. Callers go through observe or refresh: these resolve the URL, apply the
 * inactivity policy to decide whether the cached value returns to its default, and notify the
 * subclass when the URL changes. A collector in the application scope passes each switch between
 * observed and unobserved to a foreground handler.
 */
package com.prinelio.core.data.polling

import com.prinelio.core.platform.GZLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking

abstract class NetworkDataSource<T>(
    internal val applicationScope: CoroutineScope,
    val inactivityOperation: InactivityOperation,
) {

    /**
     * Seeded from defaultValue() during construction. Every write in this file goes through
     * compareAndSet, so a concurrent writer causes a retry rather than a lost update.
     */
    protected val _state: MutableStateFlow<T?> = MutableStateFlow(defaultValue())

    /** The state holder, for the polling jobs that update it from outside the class. */
    val mutableState: MutableStateFlow<T?>
        get() = _state
    val state: StateFlow<T?> = _state.asStateFlow()

    /**
     * Read once at construction, so it holds the initial value and does not follow later updates
     * to state.
     */
    val currentValue: T? = state.value

    /**
     * Null until the first non-null URL, and null again after getUrl returns null, so the next
     * non-null URL always counts as a change.
     */
    internal var currentUrl: String? = null
    var forceUpdate = false
    var hasObservers = false
    private var job: Job? = null

    /** The pending unload started when the app went to the background, if any. */
    internal var clearingJob: Job? = null

    /**
     * Only crossing zero subscribers emits: because of distinctUntilChanged, going from one
     * subscriber to two produces nothing. The collector lives as long as applicationScope.
     */
    init {
        // Reacts whenever the state switches between observed and unobserved
        _state.subscriptionCount.map { subscriptionCount ->
            subscriptionCount > 0
        }.distinctUntilChanged().onEach(ForegroundStateHandler(this)::handle).launchIn(applicationScope)
    }

    fun refresh(): StateFlow<T?> {
        // The calling thread waits here for the whole of getUrl, including any suspension inside
        // it.
        val url = runBlocking { getUrl() }
        if (url == null) {
            GZLog.OnDevice.instance.debug("Url is null, returning defaultValue")
            // Resets to the default value when the inactivity policy allows it
            while (true) {
                val currentState = _state.value
                val newValue =
                    when (inactivityOperation) {
                        is InactivityOperation.ClearDataImmediately -> {
                            if (forceUpdate) {
                                defaultValue()
                            } else {
                                currentState
                            }
                        }

                        is InactivityOperation.NoOp -> {
                            defaultValue()
                        }

                        is InactivityOperation.UnloadAfterInactivity -> {
                            if (forceUpdate || hasObservers) {
                                defaultValue()
                            } else {
                                currentState
                            }
                        }
                    }
                if (_state.compareAndSet(currentState, newValue)) {
                    break
                }
            }
            currentUrl = null
            return state
        }
        // An unchanged URL leaves the state untouched and skips onUrlChanged, so repeated refresh
        // or observe calls are cheap.
        if (url != currentUrl) {
            GZLog.OnDevice.instance.debug("$currentUrl has changed to $url. Updating...")
            // Resets to the default value when the inactivity policy allows it
            while (true) {
                val currentState = _state.value
                val newValue =
                    when (inactivityOperation) {
                        is InactivityOperation.ClearDataImmediately -> {
                            if (forceUpdate) {
                                defaultValue()
                            } else {
                                currentState
                            }
                        }

                        is InactivityOperation.NoOp -> {
                            defaultValue()
                        }

                        is InactivityOperation.UnloadAfterInactivity -> {
                            if (forceUpdate || hasObservers) {
                                defaultValue()
                            } else {
                                currentState
                            }
                        }
                    }
                if (_state.compareAndSet(currentState, newValue)) {
                    break
                }
            }
            currentUrl = url
            // Called after currentUrl is updated, so overrides already see the new URL.
            onUrlChanged(url)
        }
        return state
    }

    abstract suspend fun getUrl(): String?

    abstract fun defaultValue(): T?

    protected open fun onUrlChanged(url: String) {
    }

    protected open fun onInactive() {
    }

    /** The state to observe, with a fetch started for it (see [refresh]). */
    fun observe(): StateFlow<T?> = refresh()
}
