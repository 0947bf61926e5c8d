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

    /** [stateInViewModel] in call form: [flow] shared in [viewModelScope], seeded with [initialValue]. */
    @JvmName("stateInViewModelOf")
    protected fun <T> stateInViewModel(flow: Flow<T>, initialValue: T): StateFlow<T> =
        flow.stateInViewModel(initialValue)

    /** Sends the screen-view event of a screen whose view model reports it; none by default. */
    open fun trackScreenView() {}

    /** [stateInViewModel] under the name the place-search view model calls it by. */
    protected fun <T> toStateFlow(flow: Flow<T>, initialValue: T): StateFlow<T> =
        flow.stateInViewModel(initialValue)

    /** Sends the close event of a modal whose view model reports one; none by default. */
    open fun trackReturn() {}

    /** [stateInViewModel] seeded with null, for flows whose first value is not known yet. */
    protected fun <T> Flow<T>.toStateFlow(): StateFlow<T?> = stateInViewModel(null)
}
