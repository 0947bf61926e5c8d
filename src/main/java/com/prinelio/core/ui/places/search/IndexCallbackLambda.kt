/*
 * Wraps a callback and a fixed index as a suspend block that calls callback(index) and ignores its
 * scope.
 */
package com.prinelio.core.ui.places.search

import kotlinx.coroutines.CoroutineScope

class IndexCallbackLambda(
    val callback: (Int) -> Unit,
    val index: Int,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        return callback(index)
    }
}
