package app.placesearch2

import androidx.compose.foundation.pager.PagerState

import v2.ComposeImageSource

suspend fun pagerScrollJob(
    pagerHost: ComposeImageSource,
    siteIndex: Int
) {
    PagerState.g(pagerHost, siteIndex)
}
