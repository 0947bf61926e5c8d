/*
 * Shows a yes/no instruction dialog built in Compose and reports which button closed it.
 * onCreateDialog reads the title, optional image URL, optional message and button labels from the
 * fragment arguments into private fields before the base dialog is created. composableContent then
 * passes those fields to NavInstructionContent. Each button stores true or false in dismissResult
 * and dismisses the dialog. onDismiss hands that value to onDismissCallback.
 */
package com.prinelio.core.ui.nav

import com.prinelio.core.R
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.nav.ui.HiltNavigationInstructionDialogBase
import app.nav.ui.RemoteImageComposable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NavigationInstructionDialog : HiltNavigationInstructionDialogBase() {

    /**
     * The positive button sets this to true and the negative button to false; otherwise it keeps
     * its current value, which is null by default.
     */
    var dismissResult: Boolean? = null

    var onDismissCallback: ((value: Boolean?)->Unit)? = null

    private var title = ""
    private var imageUrl : String? = null
    private var message : String? = null

    private var positiveButtonLabel = ""
    private var negativeButtonLabel = ""


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Fields are filled before super.onCreateDialog so they already hold values when the
        // content is composed. A missing title or button label falls back to a string resource,
        // while a missing image URL or message stays null.
        title = arguments?.getString("title") ?: getString(R.string.dialog_title)
        imageUrl = arguments?.getString("imageUrl")
        message = arguments?.getString("message")
        positiveButtonLabel = arguments?.getString("buttonLabelPositive") ?: getString(R.string.yes)
        negativeButtonLabel = arguments?.getString("buttonLabelNegative") ?: getString(R.string.no)

        return super.onCreateDialog(savedInstanceState)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback is skipped once the parent FragmentManager has saved its state, so a
        // dismissal at that point reports no result.
        if (!this.parentFragmentManager.isStateSaved)
            this.onDismissCallback?.let {
                it(dismissResult)
            }
    }

    override fun composableContent(): @Composable () -> Unit {
        return {
            // A null message is shown as an empty string rather than being left out.
            NavInstructionContent(
                title = title,
                imageUrl = imageUrl,
                message = message ?: "",
                positiveButtonLabel = positiveButtonLabel,
                onPositive =  {
                    dismissResult = true
                    this.dismiss()
                },
                negativeButtonLabel = negativeButtonLabel,
                onNegative = {
                    dismissResult = false
                    this.dismiss()
                }
            )
        }
    }

    @Composable
    fun NavInstructionContent(
        title: String,
        imageUrl: String?,
        message: String,
        positiveButtonLabel: String,
        onPositive: () -> Unit,
        negativeButtonLabel: String,
        onNegative: () -> Unit
    ) {
        // The image slot gets a lambda loading the remote image only when a URL was given, and
        // null otherwise. The message is capped at 5 lines.
        NavigationInstructionContent(
            title = title,
            image = if (imageUrl != null) {
                { RemoteImageComposable(imageUrl) }
            } else null,
            message = message,
            messageMaxLines = 5,
            positiveButtonLabel = positiveButtonLabel,
            onPositive = onPositive,
            negativeButtonLabel = negativeButtonLabel,
            onNegative = onNegative
        )
    }

}
