/*
 * Shows a dialog where the user types a code and then either adds it as a tag or asks for a new
 * tag. PcapUploadModal keeps the typed text in remembered state and wires the repository calls.
 * PcapUploadDialog places CardSurfaceContent inside a Material AlertDialog. Each action launches
 * in the view model's scope and calls onDismiss only after the repository call returns.
 */
package com.prinelio.core.ui.debug.pcap

import app.pcap.ui.CardSurfaceContent

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

@Composable
fun PcapUploadModal(
    cardId: String? = null,
    onDismiss: () -> Unit,
    model: PcapUploadViewModel = hiltViewModel()
) {

    // The text survives recomposition but starts empty again each time the modal enters
    // composition.
    var textField by remember { mutableStateOf("") }

    PcapUploadDialog(
        cardId = cardId,
        code = textField,
        onCodeChange = {
            textField = it
        }, onAddTag = {
            model.viewModelScope.launch {
                // Surrounding spaces are dropped; if addTag throws, onDismiss is skipped and the
                // dialog stays open.
                model.pcapsRepository.addTag(textField.trim())
                onDismiss()
            }

        }, {
            model.viewModelScope.launch {
                model.pcapsRepository.addNewTag()
                onDismiss()
            }

        },
        onDismiss = onDismiss
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PcapUploadDialog(
    cardId: String?,
    code: String,
    onCodeChange: (String) -> Unit,
    onAddTag: () -> Unit,
    onAddNewTag: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss
    ) {
        CardSurfaceContent(cardId, onAddTag, code, onCodeChange, onAddNewTag).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
