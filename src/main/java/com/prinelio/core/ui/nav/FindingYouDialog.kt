/*
 * Shows a "finding you" status as a Compose dialog fragment, with an alert drawn over it when a
 * message is present. The message and visible fields are observable state. createContent builds
 * the root content from this dialog. When the dialog is dismissed and the parent has not yet saved
 * its state, it fetches StartNavViewModel from the hosting activity and runs stopLocating in that
 * view model's scope, passing the keepOpen value read at dismiss time.
 */
package com.prinelio.core.ui.nav

import android.content.DialogInterface

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope

import app.nav.ui.DialogSurfaceComposable
import app.nav.ui.FindingYouContent
import app.nav.ui.FindingYouStatusContent
import app.nav.ui.HiltComposeDialogFragment

import com.prinelio.core.app.di.resolveBrandManager
import com.prinelio.core.util.extensions.findBaseActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import theme.ContentColorProvider

@AndroidEntryPoint
class FindingYouDialog : HiltComposeDialogFragment() {
  /**
   * A null value means no alert is drawn, and a non-null value is shown only while visible is
   * true.
   */
  val message = mutableStateOf<String?>(null)

  val visible = mutableStateOf(false)

  /**
   * Passed to stopLocating on dismiss, using the value it holds at that moment.
   */
  var keepOpen: Boolean = true

  override fun createContent(): ComposableLambda =
      composableLambdaInstance(-1389364840, true, FindingYouContent(this))

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // After the parent has saved its state, the dismiss skips stopLocating entirely.
    if (!parentFragmentManager.isStateSaved) {
      getNavViewModel()?.let { vm ->
        // Captured at dismiss time, before the coroutine starts
        val keep = keepOpen
        // Launching in viewModelScope lets the call run on after the dialog is gone, until the
        // view model is cleared.
        vm.viewModelScope.launch { stopLocating(vm, keep) }
      }
    }
  }

  override fun getBrandColor(): Int? =
      context?.let { resolveBrandManager(it)?.resolveColor(2131099699) }

  fun getNavViewModel(): StartNavViewModel? {
    // The nullable cast gives null when there is no activity or reference, but a non-null value of
    // another type throws ClassCastException.
    return context?.findBaseActivity()?.viewModelReference?.value as StartNavViewModel?
  }

  @Composable
  fun FindingYouContent(
    message: String?,
    visible: Boolean,
    showToast: () -> Unit,
    onClick: () -> Unit,
    onDismiss: () -> Unit
  ) {
    CompositionLocalProvider(
        ContentColorProvider.provide(Color.c, LocalContentColor),
        content = { rememberComposableLambda(1744323313, true,
            FindingYouStatusContent(message, onDismiss, visible)).invoke(currentComposer, 0) }
    )

    // A null message, or visible set to false, draws only the status content. Otherwise showToast
    // is wired as cancel and onClick as save.
    if (message != null && visible) {
      showAlertDialog(
          message = message,
          onCancel = showToast,
          onSave = onClick,
          onDismiss = onDismiss)
    }
  }

  @Composable
  fun showAlertDialog(
      modifier: Modifier? = null,
      message: String,
      onCancel: () -> Unit,
      onSave: () -> Unit,
      onDismiss: () -> Unit
  ) {
    // A null modifier falls back to the empty Modifier.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier ?: Modifier,
        content = { rememberComposableLambda(1970588333, true,
            DialogSurfaceComposable(message, onSave, onCancel)).invoke(currentComposer, 0) })
  }
}
