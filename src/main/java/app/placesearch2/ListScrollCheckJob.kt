/*
 * Jumps the list to its first item at once, without animation.
 */
package app.placesearch2

import androidx.compose.foundation.lazy.LazyListState

suspend fun listScrollCheckJob(listState: LazyListState) {
    listState.scrollToItem(0)
}
