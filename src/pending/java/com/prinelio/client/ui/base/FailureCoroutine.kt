/*
 * Checks the shared download status at the moment it runs, so only a FAILURE visible then shows
 * the failure view. A null or other status, or no attached view, does nothing.
 */
package com.prinelio.client.ui.base

import com.prinelio.client.data.model.local.manifest.DownloadStatus
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

class FailureCoroutine(
    private val status: AtomicReference<DownloadStatus?>,
    private val presenter: BaseActivityPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (status.get() == DownloadStatus.FAILURE) {
            presenter.view?.showDownloadFailure()
        }
    }
}
