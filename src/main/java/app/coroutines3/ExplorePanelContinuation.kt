/*
 * Hands the stored panel action array to the explore repository's replaceActions, suspends until
 * it completes and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.coroutines3

import com.prinelio.core.data.repository.ExploreRepository
import com.prinelio.core.model.remote.cm.explore.CMExplorePanelActions

internal class ExplorePanelContinuation(
    private val repository: ExploreRepository,
    private val panelActions: Array<CMExplorePanelActions>,
) {
    suspend operator fun invoke(): Unit {
        return repository.replaceActions(this.panelActions)
    }
}
