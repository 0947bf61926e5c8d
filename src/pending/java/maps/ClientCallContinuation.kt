/*
 * A continuation that stores the resumed result, sets the sign bit of label, and re-enters
 * client.execute with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package maps

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClientCallContinuation(
    val client: io.ktor.client.HttpClient,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`
        label = label or Integer.MIN_VALUE
        return client.execute(null, this)
    }
}
