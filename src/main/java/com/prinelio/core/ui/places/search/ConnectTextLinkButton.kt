package com.prinelio.core.ui.places.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A full-width text button showing [text]; a route preview step card of the pager.
 */
@Composable
fun ConnectTextLinkButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and fillMaxWidth after it, so the button always spans the
    // width it is given.
    TextButton(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Text(text = text)
    }
}
