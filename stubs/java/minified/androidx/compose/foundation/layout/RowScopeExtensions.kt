// Bridge: the R8-shortened member extensions the project's Kotlin code calls on a androidx.compose.foundation.layout.RowScope
// receiver (scope.a(Modifier, weight, fill)), handing on to the real RowScope members. Kotlin can't call a member extension
// with its receiver as an argument, so these are extension functions; the caller imports them by name.
package minified.androidx.compose.foundation.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** RowScope.weight: modifier.weight(weight, fill) in this row scope */
fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
