package com.prinelio.core.data.repository

import com.prinelio.core.model.local.nav.NavTrigger
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@Singleton
class NavTriggerRepository {
    /**
     * Starts null until the first trigger arrives.
     */
    private val mutableState = MutableStateFlow<NavTrigger?>(null)
    val state = mutableState.asStateFlow()

    /** The trigger itself, for the activity's compare-and-set clearing. */
    val flow: MutableStateFlow<NavTrigger?> get() = mutableState

    fun updateNavTrigger(navTrigger: NavTrigger) {
        // The same trigger set twice is not re-emitted, since a state flow drops equal values.
        mutableState.update { navTrigger }
    }

    /** Sets [navTrigger] as the current trigger (see [updateNavTrigger]). */
    fun trigger(navTrigger: NavTrigger) = updateNavTrigger(navTrigger)
}
