/*
 * Passes the view the action link of each drawer menu action from the config repository, keeping
 * their order.
 */
package com.prinelio.client.ui.navigationmenu

import com.prinelio.client.ui.base.BasePresenter
import shared.app.core.ui.navigationmenu.NavigationMenuView
import shared.app.core.data.repository.ConfigRepository
import javax.inject.Inject

class NavigationMenuPresenter @Inject constructor(private val configRepository: ConfigRepository) : BasePresenter<NavigationMenuView>() {

    /**
     * Suspends, so it must be called from a coroutine. If no view is attached, the links are still
     * fetched and then dropped.
     */
    suspend fun loadActionLinks() {
        val actionLinks = configRepository.drawerMenuActions().map { it.actionLink }
        view?.showActionLinks(actionLinks)
    }
}
