package com.prinelio.core.ui.saved

import androidx.compose.runtime.mutableStateOf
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

  abstract suspend fun undoRemoval(item: JustRemovedItem<I>)

  abstract fun identifierOf(item: I): Any?

  abstract suspend fun moveItem(item: Any?, index: Int, items: ArrayList<Any?>)

  abstract suspend fun removeItem(item: Any?)

  abstract suspend fun savePendingItems()

  abstract fun titleOf(item: I): String

  /**
   * Keeps the item's former index so undo can put it back there, and its name for the removal
   * message.
   */
  public data class JustRemovedItem<I>(
    val identifier: Any?,
    val index: Int,
    val name: String,
  )
}
