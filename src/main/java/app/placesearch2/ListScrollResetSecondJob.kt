/*
 * Jumps the list to its first item at offset zero, without animation.
 */
package app.placesearch2

import androidx.compose.foundation.lazy.LazyListState

suspend fun listScrollResetSecondJob(listState: LazyListState) {
    listState.scrollToItem(0, 0)
}
