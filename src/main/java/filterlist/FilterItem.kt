package filterlist

/** An item together with the text it is searched by. */
data class FilterItem(
    val item: Any?,
    val searchKey: String?
)
