package app.lists

/** The page count of a pager: the size of [list] when asked. */
class ListFunction0(
    val list: List<*>,
    val kind: Int,
) : Function0<Int> {
    /**
     * Read on each call, so the count follows a list that changes; kind is unused.
     */
    override fun invoke(): Int = list.size
}
