/*
 * Suspending function over a CoroutineScope whose only effect is a call to reloadPlaces on the
 * captured view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.melretra

import com.prinelio.core.ui.care.map.MelreTraViewModel
import kotlinx.coroutines.CoroutineScope

internal class MelreTraSyncLambda(private val viewModel: MelreTraViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.reloadPlaces()
    }
}
