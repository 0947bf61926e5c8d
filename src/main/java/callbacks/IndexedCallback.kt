package callbacks

/**
 * Click callback of the debug previews; [index] tells the preview apart, and a click does nothing.
 */
class IndexedCallback(val index: Int) : () -> Unit {
    /**
     * index is only stored, and no preview's click has any effect.
     */
    override fun invoke() = Unit
}
