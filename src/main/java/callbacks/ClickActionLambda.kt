package callbacks

/**
 * The empty click callbacks of the care previews (booking states, care map bars and lists), merged into one class;
 * [kind] tells the preview's callback apart, and a click does nothing.
 */
class ClickActionLambda(val kind: Int) : () -> Unit {
    /**
     * kind is only stored, and every instance ignores the click alike.
     */
    override fun invoke() = Unit
}
