/*
 * Feeds the More menu with the repository's links. The links are re-published whenever the JSON
 * logic orchestrator's context changes and start as an empty list. The action handler is passed on
 * lazily for tap handling.
 */
package com.prinelio.core.ui.more

import com.prinelio.core.util.navigation.ActionHandler
import com.prinelio.core.data.orchestrator.JsonLogicOrchestrator
import com.prinelio.core.data.repository.MenuRepository
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.ui.base.BaseViewModel

import dagger.Lazy
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.combine

@HiltViewModel
class MoreMenuViewModel @Inject constructor(
    val actionHandler: Lazy<ActionHandler>,
    val jsonLogicOrchestrator: JsonLogicOrchestrator,
    menuRepository: MenuRepository,
) : BaseViewModel() {
    val debugSettingsLink = ActionLink("Debug Settings", null, null, "exampleapp://open/debugSettings")

    // Re-emits the menu whenever either the menu or the orchestrator's data changes.
    val items = stateInViewModel(
        combine(menuRepository.menuItems, jsonLogicOrchestrator.contextFlow) { links, _ -> links },
        emptyList(),
    )
}
