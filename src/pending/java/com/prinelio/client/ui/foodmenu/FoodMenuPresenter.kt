/*
 * Loads a place's menus in a coroutine and routes the outcome to the attached view.
 */
package com.prinelio.client.ui.foodmenu

import com.prinelio.client.ui.base.BasePresenter
import core.app.client.data.repository.FeedRepository
import core.app.client.ui.foodmenu.FoodMenuView
import kotlinx.coroutines.launch

class FoodMenuPresenter(
        val feedRepository: FeedRepository
) : BasePresenter<FoodMenuView>() {

    fun loadMenus(placeId: Int, feedUrl: String) {
        coroutineScope().launch {
            val menus = feedRepository.fetchMenus(placeId, feedUrl)
            // A null result and an empty result both show the no-menu state, and a dropped view
            // receives nothing.
            if (menus.isNullOrEmpty()) view?.showNoMenu() else view?.showMenus(menus)
        }
    }
}
