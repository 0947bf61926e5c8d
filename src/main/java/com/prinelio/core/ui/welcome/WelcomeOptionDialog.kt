package com.prinelio.core.ui.welcome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material3.Button
import androidx.compose.ui.res.stringResource
import com.prinelio.core.ui.widget.button.BorderedButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData
import coil.compose.AsyncImage
import com.prinelio.core.ui.widget.dialog.DialogSurface

/**
 * Body of the welcome dialog: the site image when there is one, the title, the description when
 * there is one, then the buttons.
 */
@Composable
internal fun renderOptionDialogContent(
    imageUrl: String?,
    title: String,
    description: String?,
    buttonsContent: @Composable () -> Unit,
) {
    // No padding on the surface, so the image runs to the dialog's edges; the texts and buttons
    // get no inset from the surface either.
    DialogSurface(contentPadding = PaddingValues(0.dp)) {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            if (imageUrl != null) {
                // Crop fills the whole 160 dp band and cuts off what overflows, so every image
                // takes the same height. The image has no description, so screen readers skip it.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxWidth().height(160.dp),
                )
            }
            // The texts and buttons sit 12 dp apart, closer than the 16 dp between the image and
            // this block.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                )
                if (description != null) {
                    Text(
                        text = description,
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                // The buttons go in this column, so they share its 12 dp spacing and its full
                // width.
                buttonsContent()
            }
        }
    }
}

/**
 * The option buttons: a filled primary button and, when a secondary label is given, a bordered
 * secondary button, both as wide as the dialog.
 */
@Composable
internal fun OptionButtonsContent(
    onPrimaryClick: () -> Unit,
    primaryLabel: Int,
    onSecondaryClick: () -> Unit,
    secondaryLabel: Int?,
) {
    Button(onClick = onPrimaryClick, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(primaryLabel))
    }
    // Without a secondary label only the primary button shows, and onSecondaryClick is never
    // called.
    if (secondaryLabel != null) {
        BorderedButton(modifier = Modifier.fillMaxWidth(), onClick = onSecondaryClick) {
            Text(stringResource(secondaryLabel))
        }
    }
}

/** Posts a trigger from any thread. */
internal fun <T> MutableLiveData<T>.post(value: T) = postValue(value)
