/*
 * Sets the flag to true when loading has reached ERROR. Any other state leaves the current value
 * untouched, including null.
 */
package app.debug.ui2

import androidx.compose.runtime.MutableState
import com.prinelio.core.model.local.data.LoadingState
import kotlinx.coroutines.CoroutineScope

internal suspend fun ErrorStateEffect(
    coroutineScope: CoroutineScope,
    mutableState: MutableState<Boolean?>,
    loadingState: LoadingState
) {
    if (loadingState == LoadingState.ERROR) {
        mutableState.value = true
    }
}
