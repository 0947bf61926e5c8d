/*
 * Logs a debug line, then suspends while it collects the wait-times flow into a collector built
 * from the helper, until the flow ends or the coroutine is cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.place.detail

import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import kotlinx.coroutines.CoroutineScope

internal class WaitTimesCollectLambda(
    private val vmHelper: LocationDetailVMHelper
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        GZLog.OnDevice.instance.debug("prepare to collect wait times", null)
        vmHelper.waitTimesDataSource.get().waitTimesFlow().collect(
            WaitTimesCollector(vmHelper)
        )
    }
}
