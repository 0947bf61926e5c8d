package com.prinelio.core.model.db.dashboard

/**
 * A dashboard card that shows the places of one care group collection on a map.
 */
abstract class CareCard : DashboardCard() {
    /**
     * Each concrete card supplies this id; this class stores nothing.
     */
    abstract val careGroupCollectionId: String
}
