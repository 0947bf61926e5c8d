package com.prinelio.core.ui.more

import com.prinelio.core.data.orchestrator.JsonLogicOrchestrator
import com.prinelio.core.data.repository.MenuRepository
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.ui.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The stored menu as the links the more menu draws, in stored order. */
val MenuRepository.menuItems: Flow<List<ActionLink>>
    get() = menu.map { items -> items.map { it.actionLink } }

/** The data that visibility rules are evaluated against; each change re-emits the menu. */
val JsonLogicOrchestrator.contextFlow: Flow<Map<String, Any?>?>
    get() = appDataMapFlow

/** [flow] shared in the view model's scope while it has subscribers, starting at [initialValue]. */
internal fun <T> BaseViewModel.stateInViewModel(flow: Flow<T>, initialValue: T): StateFlow<T> =
    flow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), initialValue)
