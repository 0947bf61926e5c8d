package app.placesearch2

import androidx.compose.foundation.pager.PagerState

import androidx.compose.foundation.pager.PagerState as ComposeImageSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun pagerScrollJob(
    pagerHost: ComposeImageSource,
    siteIndex: Int
) {
    pagerHost.scrollToPage(siteIndex)
}

/** The pager scroll as a launchable block, for Java callers that hand it to launch. */
class PagerScrollJob(
    private val pagerHost: ComposeImageSource,
    private val siteIndex: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pagerScrollJob(pagerHost, siteIndex)
}
