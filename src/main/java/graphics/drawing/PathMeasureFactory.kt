/*
 * A no-argument factory whose two shared instances differ only by kind: kind 0 builds a new
 * Compose path measure wrapping a new Android PathMeasure on every call, and any other kind
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package graphics.drawing

import android.graphics.PathMeasure
import androidx.compose.ui.graphics.AndroidPathMeasure

class PathMeasureFactory private constructor(private val kind: Int) : () -> Any {
    companion object {
        @JvmField val pathMeasureInstance = PathMeasureFactory(0)
        @JvmField val unitInstance = PathMeasureFactory(1)
    }

    override fun invoke(): Any = when (kind) {
        0 -> AndroidPathMeasure(PathMeasure())
        else -> Unit
    }
}
