/*
 * Suspending coroutine-body object that reloads places on the held view model; it never uses the
 * scope it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.melretra

import com.prinelio.core.ui.care.map.MelreTraViewModel
import kotlinx.coroutines.CoroutineScope

internal class MelreTraLoadLambda(private val viewModel: MelreTraViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.reloadPlaces()
    }
}
