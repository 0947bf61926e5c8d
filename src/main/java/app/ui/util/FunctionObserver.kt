/*
 * Forwards each value an Observer receives to a DispatchFunction; because equality and hash code
 * come from that function, a fresh wrapper of the same function matches an already registered one.
 */
package app.ui.util

import androidx.lifecycle.Observer
import app.dispatch.DispatchFunction
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: DispatchFunction) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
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
