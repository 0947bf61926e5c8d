/*
 * Pairs a card id with its nullable list of available site ids.
 */
package com.prinelio.client.data.model.db.dashboard

data class DashboardSiteIds(val id: String,
                            val availableAtSiteIds: List<Int>?)
