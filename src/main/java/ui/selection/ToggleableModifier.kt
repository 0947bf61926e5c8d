/*
 * Makes a modifier that turns a composable into an on/off toggle, which is always enabled.
 */
package ui.selection

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@Composable
private fun toggleableModifier(checked: Boolean, role: Role?, onCheckedChange: (Boolean) -> Unit): Modifier {
    val indication = LocalIndication.current
    // A remembered source is created only when the indication is not an IndicationNodeFactory, and
    // it keeps the same instance across recompositions; otherwise null is passed and toggleable
    // handles it.
    val interactionSource = if (indication !is IndicationNodeFactory) remember { MutableInteractionSource() } else null
    return Modifier.toggleable(
        value = checked,
        enabled = true,
        role = role,
        interactionSource = interactionSource,
        indication = indication,
        onValueChange = onCheckedChange,
    )
}
