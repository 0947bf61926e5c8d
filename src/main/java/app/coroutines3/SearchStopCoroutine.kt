/*
 * Builds a block that marks the repository not ready, removes it as a nativeSearch listener, then
 * releases nativeSearch.
 */
package app.coroutines3

import com.prinelio.core.data.repository.SearchRepository
import kotlinx.coroutines.CoroutineScope

internal fun searchStopCoroutine(repository: SearchRepository): suspend CoroutineScope.() -> Unit = {
    repository.ready = false
    repository.nativeSearch.removeListener(repository)
    repository.nativeSearch.release()
}
