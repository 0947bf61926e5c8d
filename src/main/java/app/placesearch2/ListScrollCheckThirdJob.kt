/*
 * Jumps the list to its first item at once, without animation.
 */
package app.placesearch2

import androidx.compose.foundation.lazy.LazyListState

suspend fun listScrollCheckThirdJob(listState: LazyListState) {
    listState.scrollToItem(0)
}
