package callbacks

/**
 * Height listener of one parking panel: hands the measured height on to [target]. [kind] tells
 * the panels apart (4 area, 3 level, 2 spot) and does not change what is passed on.
 */
class PanelCallback(
    val kind: Int,
    private val target: (Any?) -> Unit,
) : (Int) -> Unit {
    /**
     * The height is passed unchanged as Any?, whatever kind is.
     */
    override fun invoke(height: Int) = target(height)
}
