package offsets

/**
 * Offset of a slide along one axis, from the full size on that axis. Kind 0 is the default of a
 * vertical slide: half the size, upward.
 */
class OffsetLambda(val kind: Int) : (Int) -> Int {
    /**
     * Integer division rounds toward zero: size 101 gives -50.
     */
    override fun invoke(size: Int): Int = -size / 2
}
