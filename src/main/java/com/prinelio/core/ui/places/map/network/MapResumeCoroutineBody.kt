package com.prinelio.core.ui.places.map.network

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body NetworkMapInitializer launches on the fragment's lifecycle scope: [resumeMap].
 * The completion argument of the launcher's shape is not needed and is ignored.
 */
class MapResumeCoroutine(
    private val fragment: NetworkMapFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. The result and any exception are those of fragment.resumeMap.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.resumeMap()
}
