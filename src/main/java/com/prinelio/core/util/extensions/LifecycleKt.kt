/*
 * Thin fragment and flow helpers that forward to other extension functions. By default,
 * awaitResultWithTimeout waits without a limit for the first value, since its predicate accepts
 * everything.
 */
package com.prinelio.core.util.extensions

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Runs [action] for each value of [flow] while the view lifecycle is at least started. */
fun <T> Fragment.collectWhenStarted(flow: Flow<T>, action: suspend (T) -> Unit) {
    // The suspend action is wrapped in a FlowCollector to fit collectInViewLifecycle.
    collectInViewLifecycle(flow, FlowCollector { value -> action(value) })
}

/** A property that reads null once the fragment's view is destroyed. */
fun <T> Fragment.safeClearOnDestroy(): ReadWriteProperty<Fragment, T> =
    @Suppress("UNCHECKED_CAST") (SafeClearOnDestroyProperty<T>(this) as ReadWriteProperty<Fragment, T>)

/**
 * Waits for the first value that matches [predicate], failing with [FlowTimeoutException] after
 * [timeout].
 */
suspend fun <T> Flow<T>.awaitResultWithTimeout(
    timeout: Duration = Duration.INFINITE,
    predicate: suspend (T) -> Boolean = { true },
): Result<T> = waitUntilResult(timeout, predicate)
