package app.placesearch2

import androidx.compose.foundation.lazy.LazyListState

suspend fun listScrollCheckJob(listState: LazyListState) {
    LazyListState.f(listState)
}
