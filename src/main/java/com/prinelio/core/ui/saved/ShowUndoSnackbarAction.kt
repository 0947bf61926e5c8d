/*
 * Shows a snackbar that names a just-removed saved item and offers undo. show suspends until the
 * snackbar ends, then calls onUndo if the action was tapped and onDismiss if it was dismissed.
 * With a null removed item it shows nothing and calls neither.
 */
package com.prinelio.core.ui.saved

import app.ui.saved.SavedItemsActionLambda
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.prinelio.core.R
import widgets.SnackbarMessage

class ShowUndoSnackbarAction(
  private val removedItem: BaseSavedItemsViewModel.JustRemovedItem<*>?,
  private val snackbarHostState: SnackbarHostState,
  private val context: Context,
  private val onUndo: SavedItemsActionLambda,
  private val onDismiss: SavedItemsActionLambda,
) {
  suspend fun show() {
    val item = removedItem ?: return
    // Dismissing the snackbar already on screen lets this one appear at once instead of waiting
    // behind it in the host.
    snackbarHostState.currentSnackbarData?.dismiss()
    val result =
      snackbarHostState.showSnackbar(
        SnackbarMessage(
          message = context.getString(R.string.saved_items_removed, item.name),
          actionLabel = context.getString(R.string.action_undo),
        ),
      )
    when (result) {
      SnackbarResult.ActionPerformed -> onUndo.invoke()
      SnackbarResult.Dismissed -> onDismiss.invoke()
    }
  }
}
