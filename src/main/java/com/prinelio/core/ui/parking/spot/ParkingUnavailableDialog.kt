/*
 * Dialog fragment that tells the user parking is unavailable, under a title passed in its
 * arguments. onCreateDialog copies the "title" argument into the title field before the base
 * dialog is built, falling back to an empty string when the argument or the bundle is missing.
 * content() later composes that field with an icon, a fixed centered message and a close button
 * that calls close().
 */
package com.prinelio.core.ui.parking.spot

import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.parking.ThemedIconContent
import com.prinelio.core.R
import com.prinelio.core.ui.base.BaseComposeDialogFragment

class ParkingUnavailableDialog : BaseComposeDialogFragment() {

    var title: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        title = arguments?.getString("title") ?: ""
        return super.onCreateDialog(savedInstanceState)
    }

    override fun content() =
        @Composable {
            ParkingUnavailableContent(title, onClose = { close() })
        }

    @Composable
    fun ParkingUnavailableContent(title: String, onClose: () -> Unit) {
        CommonContentWithCloseButton(
            icon = { ThemedIconContent() },
            title = title,
            message = stringResource(R.string.parking_unavailable_message),
            textAlign = TextAlign.Center,
            initialCloseAction = { onClose() }
        )
    }
}
