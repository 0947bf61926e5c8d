package com.prinelio.core.model.local.dashboard

/**
 * Kind of saved-items card an item click came from.
 */
enum class DashboardCardType {
    /**
     * There is one value per saved-items variant of DashboardCardData.
     */
    SAVED_PLACES,
    SAVED_PROVIDERS,
}
