package com.prinelio.core.ui.care.map

// Default content type: every filter item has none.
internal object FilterBarNoContentType : (Any?) -> Any? {
    /**
     * Returns null for any item.
     */
    override fun invoke(p1: Any?): Any? = null
}
