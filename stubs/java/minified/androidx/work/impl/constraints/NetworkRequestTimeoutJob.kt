// Bridge: the R8-renamed coroutine body (R8's a_2) that the project's inlined copy of
// androidx.work.impl.constraints.NetworkRequestConstraintController.track launches: after the controller's timeout
// it logs and sends ConstraintsNotMet(STOP_REASON_CONSTRAINT_CONNECTIVITY). The library's class
// (NetworkRequestConstraintController$track$1$job$1) is synthetic and package-private, so no source can name it;
// this class keeps the caller's constructor shape and hands on to an instance of that class, built through its JVM constructor.
package minified.androidx.work.impl.constraints

import androidx.work.impl.constraints.NetworkRequestConstraintController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope

class NetworkRequestTimeoutJob(
    controller: NetworkRequestConstraintController,
    producer: ProducerScope<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val body: suspend CoroutineScope.() -> Unit = CONSTRUCTOR.newInstance(controller, producer, null) as suspend CoroutineScope.() -> Unit

    override suspend fun invoke(scope: CoroutineScope) {
        body(scope)
    }

    private companion object {
        val CONSTRUCTOR: java.lang.reflect.Constructor<*> =
            Class.forName("androidx.work.impl.constraints.NetworkRequestConstraintController\$track\$1\$job\$1")
                .getDeclaredConstructor(NetworkRequestConstraintController::class.java, ProducerScope::class.java, Continuation::class.java)
                .apply { isAccessible = true }
    }
}
