/*
 * Wraps an ActionHandlerCallback as a no-argument function that calls it with true for any mode.
 */
package app.ui.callbacks2

import app.auth.dialog.ActionHandlerCallback

class CallbackInvoker(val callback: ActionHandlerCallback, val mode: Int) :
    () -> Unit {
    override operator fun invoke() {
        when (mode) {
            0 -> callback.invoke(true)
            else -> callback.invoke(true)
        }
    }
}
