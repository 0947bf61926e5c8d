package callbacks

/**
 * Click callback of the map button previews and their overlay samples; [index] tells the sample
 * apart, and a click does nothing.
 */
class IndexedFunction0(val index: Int) : () -> Unit {
    /**
     * index is only stored, and no sample's click has any effect.
     */
    override fun invoke() = Unit
}
