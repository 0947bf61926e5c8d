// Bridge: the R8-shortened Density member the project's Kotlin code calls as density.e1(dp) (Density.toPx(Dp), whose
// value-class name toPx-0680j_4 Kotlin source can't call by that shape), as an extension the caller imports by name.
// The dp value comes as the caller wrote it (an Int count of dp).
package minified.androidx.compose.ui.unit

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** with(density) { dp.dp.toPx() } */
fun Density.e1(dp: Int): Float = with(this) { dp.dp.toPx() }
