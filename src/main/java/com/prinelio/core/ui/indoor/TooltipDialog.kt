/*
 * Shows a feature callout tooltip as a dialog configured from its arguments bundle: onCreateDialog
 * reads the callout's enum name, the title, the subtitle and the window gravity before the content
 * composes. Both a tap on the tooltip and a cancel pass the parsed featureCallout to
 * TooltipDialogViewModel.recordDismissal, and the tap then dismisses the dialog.
 */
package com.prinelio.core.ui.indoor

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.prinelio.core.platform.GZLog
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.tooltip
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class TooltipDialog : Hilt_TooltipDialog() {

    internal var featureCallout: NewFeature? = null
    private lateinit var title: String
    private lateinit var subtitle: String
    private var gravity: Int = Gravity.CENTER

    internal val viewModel by viewModels<TooltipDialogViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            arguments?.let {

                // A name that doesn't match an enum constant leaves featureCallout null and only
                // logs the error, so the dialog still shows and its dismissal reaches the view
                // model's fallback branch.
                val calloutName = it.getString("featureCallout")
                if (calloutName != null) {
                    try {
                        featureCallout = NewFeature.valueOf(calloutName)
                    } catch (e: IllegalArgumentException) {
                        GZLog.External.instance.errorThrowable(e)
                    }
                }

                // title and subtitle are lateinit, so the bundle must carry both keys before the
                // content composes, or reading them throws.
                it.getString("title")?.let { t ->
                    title = t
                }

                it.getString("subtitle")?.let { t ->
                    subtitle = t
                }

                gravity = it.getInt("gravity", Gravity.CENTER)
            }

            // Outside touches won't close the dialog, and gravity is applied only here, after the
            // arguments were read, defaulting to centred.
            setCanceledOnTouchOutside(false)
            window?.setGravity(gravity)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Blocks until recordDismissal finishes before onCancel returns.
        runBlocking {
            viewModel.recordDismissal(featureCallout)
        }
    }

    override fun createContent(): @Composable () -> Unit = {
        TooltipContent(viewModel)
    }

    @Composable
    private fun TooltipContent(viewModel: TooltipDialogViewModel) {
        val scope = rememberCoroutineScope()
        // Remembered so recompositions reuse one lambda, and dismiss runs only after
        // recordDismissal returns.
        val onClick: () -> Unit = remember(scope, viewModel, this) {
            {
                scope.launch {
                    viewModel.recordDismissal(featureCallout)
                    dismiss()
                }
            }
        }

        TooltipLayout(
            title = title,
            subtitle = subtitle,
            onClick = onClick
        )
    }

    @Composable
    private fun TooltipLayout(
        title: String,
        subtitle: String,
        onClick: () -> Unit
    ) {
        tooltip(
            Modifier.padding(ConnectTheme.spacing.padding),
            title,
            subtitle,
            onClick
        )
    }
}
