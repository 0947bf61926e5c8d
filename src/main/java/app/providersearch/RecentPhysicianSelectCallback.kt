/*
 * Handles a physician pick in provider search. caseIndex 0 takes a RecentPhysician and clears the
 * search query; any other value takes a Physician and sets loadingRecents. Both start the
 * selection in viewModelScope and pass the physician id to callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.providersearch

import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.db.physician.Physician
import com.prinelio.core.model.local.physician.RecentPhysician
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel
import com.prinelio.core.ui.providers.search.selectRecentPhysician
import com.prinelio.core.ui.providers.search.selectRecommendedPhysician
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.launch

class RecentPhysicianSelectCallback(
    val viewModel: ProviderSearchViewModel,
    val callback: Function1<Int, Unit>,
    val caseIndex: Int
) : Function2<Int, Any?, Unit> {
    override fun invoke(family: Int, p2: Any?) {
        when (caseIndex) {
            0 -> {
                val physician = (p2 as RecentPhysician).physician
                viewModel.searchQuery.value = ""
                viewModel.viewModelScope.launch {
                        viewModel.selectRecentPhysician(physician, family)
                }
                // This runs straight after launch without waiting, so callback can receive the id
                // before the selection coroutine has finished.
                callback(p2.physician.id)
            }
            else -> run {
                val physician = p2 as Physician
                // It is set before launching, so it is already true when the coroutine begins.
                viewModel.loadingRecents = true
                viewModel.viewModelScope.launch {
                    viewModel.selectRecommendedPhysician(physician, family)
                }
                callback(physician.id)
            }
        }
    }
}
