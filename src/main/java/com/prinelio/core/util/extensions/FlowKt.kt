package com.prinelio.core.util.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.prinelio.core.ui.base.BaseActivity

import kotlin.time.Duration

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Waits for the first value that matches [predicate]; yields a failure with
 * [FlowTimeoutException] once [timeout] has passed.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<T>.waitUntilResult(
    timeout: Duration = Duration.INFINITE,
    predicate: suspend (T) -> Boolean = { true },
): Result<T> = coroutineScope {
    // Non-matching values are dropped before wrapping, so only matches can win the race below.
    val values = SuccessResultFlow(
        WaitUntilResultFilterFlow(this@waitUntilResult as Flow<Any?>, predicate as suspend (Any?) -> Boolean)
    )
    val timeouts = TimeoutResultFlow(
        flow {
            // With the default INFINITE timeout this delay never ends, so only a match or
            // cancellation finishes the wait.
            delay(timeout)
            emit(true)
        }
    )
    // The first element wins; first() cancels the other branch, and if the source completes
    // without a match first() throws NoSuchElementException instead of yielding a failure.
    merge(values, timeouts).first() as Result<T>
}

/**
 * Collects [flow] into [collector] while the view lifecycle is at least started.
 */
/** [collectInViewLifecycle] with the fragment passed as an argument, as the dispatch lambdas call it. */
@JvmName("collectInViewLifecycleOf")
fun <T> collectInViewLifecycle(fragment: Fragment, flow: Flow<T>, collector: FlowCollector<T>) =
    fragment.collectInViewLifecycle(flow, collector)

fun <T> Fragment.collectInViewLifecycle(flow: Flow<T>, collector: FlowCollector<T>) {
    val state = Lifecycle.State.STARTED
    // Read once, so a later view recreation does not redirect this collection.
    val owner = viewLifecycleOwner
    owner.lifecycleScope.launch {
        // Collection is cancelled below STARTED and restarted from scratch on each return to
        // STARTED.
        owner.repeatOnLifecycle(state) { flow.collect(collector) }
    }
}

/**
 * Collects [flow] into [collector] while the activity is at least started.
 */
fun <T> BaseActivity.collectInLifecycle(flow: Flow<T>, collector: FlowCollector<T>) {
    val state = Lifecycle.State.STARTED
    val owner = this
    owner.lifecycleScope.launch {
        // Collection is cancelled below STARTED and restarted from scratch on each return to
        // STARTED.
        owner.repeatOnLifecycle(state) { flow.collect(collector) }
    }
}
