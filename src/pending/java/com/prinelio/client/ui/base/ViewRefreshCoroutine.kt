/*
 * Asks the attached view to refresh and returns null when no view is attached.
 */
package com.prinelio.client.ui.base

import kotlinx.coroutines.CoroutineScope

class ViewRefreshCoroutine(private val presenter: BaseActivityPresenter) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? = presenter.view?.refreshView()
}
