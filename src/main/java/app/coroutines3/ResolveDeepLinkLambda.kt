/*
 * Looks up a deep link target and, if one exists, passes it with the six link parts to
 * runningMissionCount through runOnIoScheduler on Dispatchers.IO, then discards the result.
 */
package app.coroutines3

import com.prinelio.core.data.networking.runOnIoScheduler
import com.prinelio.core.data.repository.DeepLinkRepository
import kotlinx.coroutines.Dispatchers

class ResolveDeepLinkLambda(
    val repository: DeepLinkRepository,
    val linkPart1: String,
    val linkPart2: String,
    val linkPart3: String,
    val linkPart4: String,
    val linkPart5: String,
    val linkPart6: String
    ) {
    suspend fun invoke() {
        // A null target ends the call before any IO work starts.
        val linkTarget = repository.fetchLinkTarget() ?: return
        runOnIoScheduler(Dispatchers.IO) {
            repository.runningMissionCount(
                    linkTarget,
                    linkPart1,
                    linkPart2,
                    linkPart3,
                    linkPart4,
                    linkPart5,
                    linkPart6
            )
        }
    }
}
