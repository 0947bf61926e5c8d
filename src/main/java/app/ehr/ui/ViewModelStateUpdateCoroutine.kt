@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ehr.ui

import kotlinx.coroutines.flow.MutableStateFlow

import app.melretra.StateFlowUpdater
import com.prinelio.core.ui.ehr.AldeVikActivity
import com.prinelio.core.ui.ehr.AldeVikViewModel

/**
 * ViewModelStateUpdateCoroutine - Coroutine handling EHR login flow state updates.
 */

/**
 * Sets the view model's login state flow to true.
 */
suspend fun ViewModelStateUpdateCoroutine(
    currentLoginState: String?,
    loginViewModel: AldeVikViewModel,
    activity: AldeVikActivity,
) {
    var current: MutableStateFlow<Any?>
    var expected: Any?

    // Retry until the state is swapped atomically
    do {
        @Suppress("UNCHECKED_CAST")
        current = loginViewModel.loginState as MutableStateFlow<Any?>
        // Each retry rereads the flow and its value so the compare uses the latest state.
        expected = current.value
    } while (!StateFlowUpdater.emitBoolean(expected as Boolean, true, current, expected))
}
