/*
 * Lays out one row per message, each a bullet prefix followed by the message, with all text in one
 * shared style. An empty list gives an empty column.
 */
package com.prinelio.core.ui.widget.text

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
internal fun BulletList(
    modifier: Modifier = Modifier,
    bulletSymbol: String = "   " + "\u2022" + "  ",
    bulletMessages: List<String>,
    style: TextStyle = LocalTextStyle.current,
) {
    Column(
        modifier = modifier,
    ) {
        // Providing the style as the local text style lets both Text calls inherit it without
        // passing it to each one.
        CompositionLocalProvider(LocalTextStyle provides style) {
            bulletMessages.forEach { bulletMessage ->
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = bulletSymbol,
                    )
                    // A weight of 1 gives the message all the width left after the prefix, so long
                    // messages wrap beside the bullet instead of under it.
                    Text(
                        text = bulletMessage,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}
