/*
 * Pairs an item's identifier with the index it had before moving.
 */
package app.saved.ui

data class MoveInProgress(
    val identifier: Any?,
    val previousIndex: Int,
)
