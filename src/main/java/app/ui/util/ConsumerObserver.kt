/*
 * Wraps a NavTriggerHandler as a typed lifecycle Observer that passes each changed value to it,
 * reporting the handler as its delegate so equality and hashing follow the handler.
 */
package app.ui.util

import activity.NavTriggerHandler
import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ConsumerObserver<T>(private val function: NavTriggerHandler) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
