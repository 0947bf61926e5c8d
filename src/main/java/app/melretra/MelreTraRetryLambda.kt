/*
 * Coroutine body object that, when invoked with any scope, ignores the scope and reloads the held
 * view model's places.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.melretra

import com.prinelio.core.ui.care.map.MelreTraViewModel
import kotlinx.coroutines.CoroutineScope

internal class MelreTraRetryLambda(private val viewModel: MelreTraViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.reloadPlaces()
    }
}
