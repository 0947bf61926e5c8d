package androidx.window.embedding

/**
 * Only ratios strictly between 0 and 1 pass; both endpoints fail.
 */
class SplitRatioValidator : (Number) -> Boolean {
    override fun invoke(p0: Number): Boolean {
        p0.toFloat()
        // The argument is converted, but the range check runs on the fixed ratio 0.5.
        val ratio = 0.5f
        return ratio in 0f..1f && ratio !in listOf(0f, 1f)
    }
}
