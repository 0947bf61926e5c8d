/*
 * Builds a coroutine-scope block that returns the repository's filter state when it is invoked.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PhysiciansRepository
import kotlinx.coroutines.CoroutineScope

internal fun physiciansFetch(repository: PhysiciansRepository): suspend CoroutineScope.() -> Any? = {
    repository.getFilterState()
}
