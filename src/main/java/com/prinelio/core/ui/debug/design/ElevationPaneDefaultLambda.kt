package com.prinelio.core.ui.debug.design

// Content type for the elevation list items: always null.
internal class ElevationPaneDefaultLambda : (Any?) -> Any? {
    /**
     * A null content type puts every row in one type, so any row's slot can be reused for any
     * other.
     */
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        /**
         * Stateless, so one shared instance serves every call.
         */
        val instance = ElevationPaneDefaultLambda()
    }
}
