/*
 * Races the filtered flow against a timer and returns whichever emits first, as success or a
 * TimeoutException failure; a flow that ends without a match still waits for the timeout.
 */
package app.flow

import java.util.concurrent.TimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

// 取最先到达的结果：满足条件的值或超时
internal suspend fun WaitUntilResultLambda(
    flow: Flow<Any?>,
    timeout: Long,
    predicate: suspend (Any?) -> Boolean
): Result<Any?> =
    merge(
        flow.filter(predicate).map { Result.success(it) },
        flow {
            // Milliseconds; zero or less lets the timer fire at once.
            delay(timeout)
            // Only a trigger; the map discards this value.
            emit(true)
        }.map { Result.failure<Any?>(TimeoutException()) }
    ).first()
