/*
 * Suspending callback that ignores its Boolean input; each call refreshes the view model's care
 * state, always passing false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.melretra

import com.prinelio.core.ui.care.map.MelreTraViewModel

internal class MelreTraBoolContinuation(private val viewModel: MelreTraViewModel) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(flag: Boolean) {
        viewModel.refreshCareState(false)
    }
}
