package com.prinelio.core.ui.nav

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.nav.ui.RemoteImageComposable
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Card body of ParkingArrivalDialog: the title, the confirming text under it, then the buttons
 * given in [middleContent].
 */
@Composable
fun CardContent(
    title: String,
    confirmingText: String,
    middleContent: @Composable () -> Unit,
) {
    // The padding and centering are the same as ModalContent's, so both dialogs lay out alike.
    Column(
        modifier = Modifier.padding(ConnectTheme.spacing.extraLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Full width so that TextAlign.Center also centers each line of wrapped text, not just the
        // block.
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = ConnectTheme.typography.headlineSmall,
        )
        // A small gap under the title and a large one before the buttons; ModalContent keeps the
        // same spacing.
        Spacer(Modifier.height(ConnectTheme.spacing.small))
        Text(
            text = confirmingText,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = ConnectTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(ConnectTheme.spacing.large))
        middleContent()
    }
}

/**
 * Modal body of ParkingArrivalExternalNavDialog: the destination image when there is one, the
 * title, the message, then the [buttons].
 */
@Composable
fun ModalContent(
    imageUrl: String?,
    title: String,
    message: String,
    buttons: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.padding(ConnectTheme.spacing.extraLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Without an image URL the column starts at the title, and the large gap under the image
        // is left out too.
        if (imageUrl != null) {
            // The remote image block is invoked directly within this composition, using the
            // current composer.
            RemoteImageComposable(imageUrl).invoke(androidx.compose.runtime.currentComposer, 0)
            Spacer(Modifier.height(ConnectTheme.spacing.large))
        }
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = ConnectTheme.typography.headlineSmall,
        )
        Spacer(Modifier.height(ConnectTheme.spacing.small))
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = ConnectTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(ConnectTheme.spacing.large))
        buttons()
    }
}
