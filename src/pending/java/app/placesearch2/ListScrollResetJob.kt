package app.placesearch2

import androidx.compose.foundation.lazy.LazyListState

suspend fun listScrollResetJob(listState: LazyListState) {
    listState.k(0, 0)
}
