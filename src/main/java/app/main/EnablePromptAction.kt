/*
 * Sets updateModalState to true and changes no other state.
 */
package app.main

import com.prinelio.core.ui.main.MainViewModel

suspend fun MainViewModel.EnablePromptAction() {
      updateModalState.value = true
}
