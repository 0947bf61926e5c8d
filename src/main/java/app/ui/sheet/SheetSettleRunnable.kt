/*
 * Frame callback that advances the behavior's drag-helper settle on each animation frame,
 * reposting itself while settling continues. Once settling stops, or no drag helper exists, it
 * clears settleRunnable and applies targetState.
 */
package app.ui.sheet

import android.view.View

import com.prinelio.core.ui.widget.scroll.AnchorSheetBehavior

class SheetSettleRunnable(
    val behavior: AnchorSheetBehavior,
    val view: View,
    val targetState: Int
) : Runnable {
    override fun run() {
        // Keep reposting while the drag helper is still settling
        if (behavior.viewDragHelper?.continueSettling(true) == true) {
            view.postOnAnimation(this)
        } else {
            behavior.settleRunnable = null
            behavior.updateState(targetState, null)
        }
    }
}
