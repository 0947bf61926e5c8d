/*
 * Passes a pending download trigger to the hosting MainActivity, found by walking the context up
 * to its base activity, then resets the view model's uiState to null. Without a pending trigger
 * nothing happens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.debug.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.prinelio.core.model.local.data.DataDownloadTrigger
import com.prinelio.core.ui.debug.data.ChangeDataViewModel
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.util.extensions.findBaseActivity
import kotlinx.coroutines.CoroutineScope

internal suspend fun DownloadTriggerEffect(
    coroutineScope: CoroutineScope,
    mutableState: MutableState<DataDownloadTrigger?>,
    context: Context,
    viewModel: ChangeDataViewModel
) {
    val dataDownloadTriggerTrigger = mutableState.value
    if (dataDownloadTriggerTrigger != null) {
        // If the base activity is not a MainActivity, the safe cast skips the handoff, but the
        // state below is still cleared.
        val activity = context.findBaseActivity()
        (activity as? MainActivity)?.trigger(dataDownloadTriggerTrigger)
        // Clear the pending trigger once it has been handed over
        do {
            // The compareAndSet loop retries until the null write lands despite concurrent
            // updates.
            val value = viewModel.uiState.value
        } while (!viewModel.uiState.compareAndSet(value, null))
    }
}
