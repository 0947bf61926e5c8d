package app.pager

import com.prinelio.core.model.db.dashboard.CarouselCardPage

/** The key of pager page [index]: the id of that carousel page. */
class PageIndexFunction(
    val pages: List<CarouselCardPage>,
    val kind: Int,
) : Function1<Int, Any> {
    /**
     * An index outside pages throws IndexOutOfBoundsException; kind is never read.
     */
    override fun invoke(index: Int): Any = pages[index].id
}
