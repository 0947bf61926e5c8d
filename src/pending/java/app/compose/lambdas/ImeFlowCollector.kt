/*
 * Waits for the next frame, then collects the adapter's stylus handwriting trigger flow with an
 * InputCollector bound to the input method manager. If the adapter has no such flow, it returns
 * without collecting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.lambdas

import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.runtime.withFrameMillis
import kotlinx.coroutines.CoroutineScope

class ImeFlowCollector(private val adapter: AndroidLegacyPlatformTextInputServiceAdapter, private val inputMethodManager: InputMethodManagerImpl) {
    suspend operator fun invoke(scope: CoroutineScope) {
        withFrameMillis(DispatchLambda.longSinkA)
        val flow = adapter.stylusHandwritingTrigger ?: return
        val collector = InputCollector(inputMethodManager, 0)
        flow.collect(collector)
    }
}
