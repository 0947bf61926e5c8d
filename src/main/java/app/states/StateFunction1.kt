package app.states

import androidx.compose.runtime.MutableState

/** Image load callback: marks [loaded] true once the image has loaded. */
class StateFunction1(
    val loaded: MutableState<Boolean>,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * The argument is ignored and [kind] is not read, so any call marks the image loaded.
     */
    override fun invoke(state: Any?) {
        loaded.value = true
    }
}
