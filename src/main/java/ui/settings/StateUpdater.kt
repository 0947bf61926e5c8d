/*
 * Applies one update to a shared mutable state each time it is invoked, with index choosing the
 * update. Some updates flip a Boolean and others store the argument as a Boolean or String. The
 * last two cases treat the state as a Boolean callback.
 */
package ui.settings

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

import com.prinelio.core.util.AnalyticsManager

/**
 * Callback shared by several state holders; [index] selects the update applied to [state].
 */
class StateUpdater(private val state: MutableState<Any?>, private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A cast fails with ClassCastException if the state or argument type does not match the
        // branch.
        when (index) {
            // This case ignores the argument, so a state of true becomes false.
            0 -> state.value = !(state.value as Boolean)
            1 -> state.value = value as Boolean
            2 -> state.value = value as Boolean
            3 -> state.value = !(state.value as Boolean)
            4 -> state.value = value as Boolean
            5 -> state.value = value as String
            6 -> state.value = value as String
            7 -> state.value = value as String
            // This case stores only whether the field is now focused.
            8 -> state.value = (value as FocusState).isFocused
            9 -> state.value = value as String
            10 -> {
                // -1 is the "OK" result code of the settings screen
                val enabled = (value as ActivityResult).resultCode == -1
                AnalyticsManager.logEvent("RequiredSettingsModal", mapOf("enable" to enabled))
                @Suppress("UNCHECKED_CAST")
                (state.value as (Boolean) -> Unit).invoke(enabled)
            }
            else -> {
                val enabled = (value as ActivityResult).resultCode == -1
                AnalyticsManager.logEvent("RequiredSettingsModal", mapOf("enable" to enabled))
                @Suppress("UNCHECKED_CAST")
                (state.value as (Boolean) -> Unit).invoke(enabled)
            }
        }
    }
}
