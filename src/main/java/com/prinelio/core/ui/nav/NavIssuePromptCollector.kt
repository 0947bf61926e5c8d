/*
 * Shows a dialog for each non-null nav-issue prompt, using the fragment's inflater, strings and
 * binding. The view model's prompt holder is reset to null before the dialog is built, so each
 * prompt is consumed once. Both dialog buttons get listeners that receive the dialog, the fragment
 * and the prompt's stopPressed flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.nav

import androidx.appcompat.app.AlertDialog
import com.prinelio.core.databinding.ViewPcapUserExperienceDialogBinding
import com.prinelio.core.ui.base.BaseFragment
import kotlinx.coroutines.flow.FlowCollector
import app.ui.lambdas2.NavDialogClickListener
import app.ui.lambdas2.PcapDiscardClickListener

internal class NavIssuePromptCollector(
    private val fragment: IndoorNavFragment,
) : FlowCollector<IndoorNavViewModel.NavIssuePrompt?> {

    override suspend fun emit(value: IndoorNavViewModel.NavIssuePrompt?) {
        // Null values are ignored, so clearing the holder below never produces a dialog.
        if (value != null) {
            with(fragment) {
                viewModel._navIssuePrompt.value = null
                val dialogPcapDiscardBinding = ViewPcapUserExperienceDialogBinding.inflate(
                    layoutInflater,
                )
                val builderD3 = AlertDialog.Builder(binding.root.context)
                builderD3.setTitle(getString(2131821216))
                    .setView(dialogPcapDiscardBinding.root)
                // The dialog is created before the listeners are attached so that each listener
                // can be given this dialog instance.
                val dialog = BaseFragment.createDialog(this, builderD3)
                dialogPcapDiscardBinding.btnSendEmail.setOnClickListener(
                    PcapDiscardClickListener(
                        dialog,
                        fragment,
                        value.stopPressed,
                    ),
                )
                dialogPcapDiscardBinding.btnContinue.setOnClickListener(
                    NavDialogClickListener(
                        dialog,
                        fragment,
                        value.stopPressed,
                    ),
                )
            }
        }
    }
}
