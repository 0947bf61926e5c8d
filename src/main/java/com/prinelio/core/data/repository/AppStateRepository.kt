package com.prinelio.core.data.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppStateRepository {

    /**
     * Starts false, and the read-only state exposed below cannot change it from outside.
     */
    private val _state = MutableStateFlow(false)

    val state = _state.asStateFlow()

    /** Called by the app when it moves to the foreground (true) or the background (false). */
    fun setIsInForeground(isInForeground: Boolean) {
        _state.value = isInForeground
    }
}
