/*
 * Stacks up to two icon buttons vertically as a map control column, each shown only when its flag
 * is set, with a full-width divider inserted only when both appear.
 */
package app.map2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.ui.places.map.`ComposableSingletons$MapComposablesKt`

@Composable
fun MapControls(
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    showFirstButton: Boolean,
    showSecondButton: Boolean
) {
    // IntrinsicSize.Max makes the column as wide as its widest button, so the fillMaxWidth divider
    // spans exactly that width rather than the whole parent.
    Column(Modifier
        .width(IntrinsicSize.Max)) {

        if (showFirstButton) {
            IconButton(onClick = onFirstClick,
                content = `ComposableSingletons$MapComposablesKt`.firstButtonIcon)
        }

        // The divider is only drawn between the two buttons.
        if (showSecondButton && showFirstButton) {
            HorizontalDivider(modifier = Modifier.fillMaxWidth())
        }

        if (showSecondButton) {
            IconButton(onClick = onSecondClick,
                content = `ComposableSingletons$MapComposablesKt`.secondButtonIcon)
        }
    }
}
