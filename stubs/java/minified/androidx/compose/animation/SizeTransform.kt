// Bridge: lets the project's Java classes implement androidx.compose.animation.SizeTransform, whose abstract member has a
// value-class name Java can't declare (createAnimationSpec-TemP2vQ). The Java class keeps its R8-shortened override
// e(initialSize, targetSize), with the sizes as their packed longs, and switches only its import; the real member hands on
// to it (a JVM default method, so Java implementers inherit it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package minified.androidx.compose.animation

interface SizeTransform : androidx.compose.animation.SizeTransform {
    /** SizeTransform.createAnimationSpec(initialSize, targetSize), the sizes as their packed longs */
    fun e(
        initialSize: Long,
        targetSize: Long
    ): androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>

    override fun createAnimationSpec(
        initialSize: androidx.compose.ui.unit.IntSize,
        targetSize: androidx.compose.ui.unit.IntSize
    ): androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize> =
        e(initialSize.packedValue, targetSize.packedValue)
}
