/*
 * Makes a modifier that turns a composable into a selectable item with the current ambient
 * indication.
 */
package ui.selection

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@Composable
private fun selectableModifier(selected: Boolean, enabled: Boolean, role: Role?, onClick: () -> Unit): Modifier {
    val indication = LocalIndication.current
    // A remembered source is created only when the indication is not an IndicationNodeFactory, and
    // it keeps the same instance across recompositions; otherwise null is passed and selectable
    // handles it.
    val interactionSource = if (indication !is IndicationNodeFactory) remember { MutableInteractionSource() } else null
    return Modifier.selectable(
        selected = selected,
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        role = role,
        onClick = onClick,
    )
}
