/*
 * Runs as a suspend effect. When the shared state holds a pending navigation action, it clears
 * that action, calls the current dismiss callback and opens the action's URL and label through the
 * handler resolved from the context. When the state holds null, it does nothing.
 */
package app.ui.panes

import android.content.Context
import androidx.compose.runtime.MutableState
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.ui.care.booking.PriviBexViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class NavActionEffect(
    val actionState: MutableState<NavTrigger.Action?>,
    val viewModel: PriviBexViewModel,
    val context: Context,
    val dismissCallbackState: MutableState<() -> Unit>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        coroutineScope: CoroutineScope
    ) {
        actionState.value?.let { action ->
            // Consume the pending action before dismissing and opening it
            actionState.value = null
            // The callback is read from its state at this moment, so the most recently stored one
            // is the one called.
            dismissCallbackState.value.invoke()
            resolveActionHandler(context).openActionUrl(context, action.url, action.label)
        }
    }
}
