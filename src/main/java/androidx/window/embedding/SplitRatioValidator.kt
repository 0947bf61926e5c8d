package androidx.window.embedding

/**
 * Only ratios strictly between 0 and 1 pass; both endpoints fail.
 */
class SplitRatioValidator : (Number) -> Boolean {
    override fun invoke(p0: Number): Boolean {
        p0.toFloat()
        // The argument is converted, and the range check runs on that ratio.
        val ratio = p0.toFloat()
        return ratio in 0f..1f && ratio !in listOf(0f, 1f)
    }
}
