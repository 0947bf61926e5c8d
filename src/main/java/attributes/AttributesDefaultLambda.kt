package attributes

/**
 * The empty click callbacks of the previews (provider detail toolbar, More menu item, navigation buttons),
 * merged into one class; [kind] tells the preview's callback apart, and a click does nothing.
 */
class AttributesDefaultLambda(val kind: Int) : () -> Unit {
    /**
     * There is no branch on kind, so every preview callback behaves alike.
     */
    override fun invoke() = Unit
}
