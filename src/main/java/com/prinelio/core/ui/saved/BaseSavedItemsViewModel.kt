package com.prinelio.core.ui.saved

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import saveditems.SavedPendingItemsJob
import com.prinelio.core.ui.base.BaseViewModel
import app.saved.ui.LoadSavedItemsJob

/**
 * Base ViewModel for saved-items screens that support removing an item and undoing the removal.
 */
abstract class BaseSavedItemsViewModel<I, D> : BaseViewModel() {
  var loadJob: LoadSavedItemsJob? = null

  val viewState = mutableStateOf<Any?>(null)

  /**
   * Holds the last removed item so undo can restore it; null when nothing awaits undo.
   */
  val pendingRemoval = mutableStateOf<JustRemovedItem<I>?>(null)

  abstract suspend fun showUndoSnackbar(item: JustRemovedItem<I>)

  abstract fun D.keyFor(): I

  abstract suspend fun buildItemList(item: I, index: Int, items: ArrayList<I>)

  abstract suspend fun moveItem(item: I)

  abstract suspend fun onItemsReordered(): List<D>

  abstract fun D.titleOf(): String

  /**
   * Keeps the item's former index so undo can put it back there, and its name for the removal
   * message.
   */
  public data class JustRemovedItem<I>(
    val identifier: I,
    val index: Int,
    val name: String,
  )

  /** The saved entries in their saved order, as last loaded; null until the first load. */
  val savedItems = mutableStateOf<List<D>?>(null)

  /** The keys of the loaded entries, in the same order. */
  val items: State<List<I>?> = derivedStateOf { savedItems.value?.map { it.keyFor() } }

  /** A reorder not saved yet: the dragged item and the index it held before the drag. */
  var pendingItems: PendingReorder<I>? = null

  data class PendingReorder<I>(val item: I, val index: Int)

  /** Moves an entry while it is dragged; the first move of a drag records where the item started. */
  fun onItemMoved(from: Int, to: Int) {
    val list = savedItems.value?.toMutableList() ?: return
    if (from !in list.indices || to !in list.indices) return
    val moved = list.removeAt(from)
    list.add(to, moved)
    if (pendingItems == null) pendingItems = PendingReorder(moved.keyFor(), from)
    savedItems.value = list
  }

  /** The drag ended: saves the new order and reloads the list. */
  fun onItemsMoved() {
    viewModelScope.launch(block = SavedPendingItemsJob(this, null))
  }

  /** Removes the item and keeps it for undo. */
  fun onItemRemoved(item: I) {
    val index = items.value?.indexOf(item) ?: -1
    val entry = savedItems.value?.getOrNull(index) ?: return
    viewModelScope.launch(block = RemoveItemAndNotify(this, item, index, entry))
  }

  /** Undo: puts the just-removed item back at its former index. */
  fun onItemRemovalCancelled() {
    val removed = pendingRemoval.value ?: return
    pendingRemoval.value = null
    viewModelScope.launch(block = RestoreRemovedItem(this, removed))
  }

  /** The removal stands; nothing is left to undo. */
  fun onItemRemovalConfirmed() {
    pendingRemoval.value = null
  }
}
