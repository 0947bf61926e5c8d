package actions

/**
 * Click action of the debug previews; [index] tells the preview apart, and a click does nothing.
 */
class IndexedAction(val index: Int) : () -> Unit {
    /**
     * Returns Unit for every index; index is never read here.
     */
    override fun invoke() = Unit
}
