/*
 * Holds a semantics block that sets the property f to Unit.
 */
package ui.selection

import minified.androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private val clickActionSemantics: (SemanticsPropertyReceiver.() -> Unit) = {
    this[SemanticsProperties.f] = Unit
}
