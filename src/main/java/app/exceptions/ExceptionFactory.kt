/*
 * Wraps a throwable in a new exception built by reflection from the given constructor.
 */
package app.exceptions

import java.lang.reflect.Constructor

class ExceptionFactory(
    val constructor: Constructor<*>,
    val mode: Int,
) : Function1<Throwable, Throwable> {
    /**
     * Mode picks the argument list: 0 is (message, cause), 1 is (message), 2 is (cause), and
     * anything else is no arguments; modes without a cause argument attach it by initCause.
     */
    override fun invoke(t: Throwable): Throwable = when (mode) {
        0 -> constructor.newInstance(t.message, t) as Throwable
        1 -> (constructor.newInstance(t.message) as Throwable).also { it.initCause(t) }
        2 -> constructor.newInstance(t) as Throwable
        else -> (constructor.newInstance() as Throwable).also { it.initCause(t) }
    }
}
