/*
 * Reads the ReasonForVisit route from the saved navigation state and exposes its optionListId. It
 * holds the option list as Compose state starting at null. On creation it runs
 * ReasonForVisitViewModelLoader in viewModelScope, so loading is cancelled when the view model is
 * cleared.
 */
package com.prinelio.core.ui.care.reason

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.prinelio.core.data.repository.OptionRepository
import com.prinelio.core.model.db.option.CompleteOptionList
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.ui.care.BaseCareViewModel
import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ReasonForVisitViewModel @Inject constructor(
    state: SavedStateHandle,
    val optionRepository: Lazy<OptionRepository>,
) : BaseCareViewModel() {
    val route = state.toRoute<NavHostRoute.Care.ReasonForVisit>()

    val optionListId = route.optionListId
    val optionList = mutableStateOf<CompleteOptionList?>(null)

    init {
        viewModelScope.launch { ReasonForVisitViewModelLoader(this@ReasonForVisitViewModel) }
    }
}
