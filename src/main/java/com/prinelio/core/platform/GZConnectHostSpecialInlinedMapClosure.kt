/*
 * A Flow of User whose collect throws NullPointerException immediately and emits nothing to any
 * collector.
 */
package com.prinelio.core.platform

import com.prinelio.core.platform.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GZConnectHostSpecialInlinedMapClosure : Flow<User> {
    override suspend fun collect(collector: FlowCollector<User>) {
        throw NullPointerException()
    }
}
