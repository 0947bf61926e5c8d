/*
 * Starts in-app navigation to the practice location held in a Compose state. When a location is
 * set, it clears the view model's pending state, finds the hosting BaseActivity from the context
 * and launches StartNavigateToPlaceLambda in the StartNavViewModel's viewModelScope.
 */
package providerdetail

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.db.physician.PracticeLocation
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.core.ui.providers.detail.ProviderDetailViewModel
import com.prinelio.core.util.extensions.findBaseActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.nav.ui.StartNavigateToPlaceLambda

internal class NavigateToLocationAction(
    private val locationState: MutableState<PracticeLocation?>,
    private val model: ProviderDetailViewModel,
    private val context: Context
) {
    public suspend operator fun invoke() {
        val location: PracticeLocation? = this@NavigateToLocationAction.locationState.value
        if (location != null) {
            // Clear the pending location before starting navigation
            this@NavigateToLocationAction.model.pendingState.update { null }
            // The pending state is already cleared at this point, so if no activity or no
            // StartNavViewModel is found, the request is dropped without navigating.
            val activity: BaseActivity? = this@NavigateToLocationAction.context.findBaseActivity()
            if (activity != null) {
                val vm: StartNavViewModel? = activity.startNavViewModel.value
                if (vm != null) {
                    // launch returns at once, so invoke finishes before navigation runs, and the
                    // work lives in that view model's scope rather than the caller's.
                    vm.viewModelScope.launch(block = StartNavigateToPlaceLambda(vm, location, null))
                }
            }
        }
    }
}
