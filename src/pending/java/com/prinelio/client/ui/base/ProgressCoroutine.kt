/*
 * Rounds the progress value to the nearest Int before showing it, for example 42.5 becomes 43. It
 * returns null when no view is attached.
 */
package com.prinelio.client.ui.base

import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

class ProgressCoroutine(
    private val presenter: BaseActivityPresenter,
    private val progress: Double
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? = presenter.view?.showProgress(progress.roundToInt())
}
