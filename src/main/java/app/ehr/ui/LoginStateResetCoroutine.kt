package app.ehr.ui

import androidx.compose.runtime.MutableState

import com.prinelio.core.platform.GZConnectHost
import com.prinelio.core.ui.ehr.AldeVikActivity

/**
 * LoginStateResetCoroutine - Coroutine for resetting login state.
 */

suspend fun LoginStateResetCoroutine(
    activity: AldeVikActivity,
    loginState: androidx.compose.runtime.MutableState<Boolean>,
) {
    // Resolve the connect host, then reset the state
    activity.connectHost.get() as GZConnectHost
    // Set only after the host lookup succeeds; a failed cast throws first and leaves the state
    // unchanged.
    loginState.value = false
}
