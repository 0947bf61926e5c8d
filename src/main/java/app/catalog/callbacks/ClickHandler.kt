package app.catalog.callbacks

/**
 * The click callback of the design catalog and preview screens; [kind] tells which button or
 * dialog it was built for. These screens only show the components, so a click does nothing.
 */
class ClickHandler(@JvmField val kind: Int) : () -> Unit {
    /**
     * Empty for every kind, so no kind needs a branch here.
     */
    override fun invoke() {
    }
}
