/*
 * Collects the flow into the collector only while the owner is at least in the given state.
 */
package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun LifecycleCollectLambda(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Any?>,
    collector: FlowCollector<Any?>
) {
    // Suspends until the lifecycle is destroyed; each stop cancels the running collect.
    owner.repeatOnLifecycle(state) {
        flow.collect(collector)
    }
}
