/*
 * Suspending callback taking a nullable Void, which can only be null, and reloading the view
 * model's places.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.melretra

import com.prinelio.core.ui.care.map.MelreTraViewModel

internal class MelreTraMContinuation(private val viewModel: MelreTraViewModel) : suspend (Void?) -> Unit {
    override suspend operator fun invoke(value: Void?) {
        viewModel.reloadPlaces()
    }
}
