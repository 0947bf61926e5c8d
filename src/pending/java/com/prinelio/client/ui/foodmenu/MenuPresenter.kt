/*
 * Presenter for a single menu view, adding nothing to BasePresenter.
 */
package com.prinelio.client.ui.foodmenu

import com.prinelio.client.ui.base.BasePresenter
import core.app.client.ui.foodmenu.MenuView

class MenuPresenter : BasePresenter<MenuView>()
