/*
 * A FlowCollector whose emit casts each value to UserProfileData, builds a User from its types and
 * discards it, then throws NullPointerException.
 */
package com.prinelio.core.platform

import com.prinelio.core.model.store.UserProfileData
import com.prinelio.core.platform.model.User
import kotlinx.coroutines.flow.FlowCollector

class GZConnectHostSpecialInlinedMapClosure1x2<T> : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val profileData = value as UserProfileData

        User(profileData.types)

        throw NullPointerException()
    }
}
