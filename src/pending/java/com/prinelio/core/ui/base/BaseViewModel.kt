package com.prinelio.core.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

abstract class BaseViewModel : ViewModel() {

    val liveData: MutableLiveData<LegacyNavTrigger> = MutableLiveData()

    /**
     * Returns a [StateFlow] computed from another [Flow] and shared in [viewModelScope]
     * while it has subscribers.
     *
     * @see Flow.stateIn
     */
    protected fun <T> Flow<T>.stateInViewModel(initialValue: T): StateFlow<T> =
        stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            initialValue
        )

}
