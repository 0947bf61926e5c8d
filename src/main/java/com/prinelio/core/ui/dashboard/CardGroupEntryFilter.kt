/*
 * Type test used as a predicate: any value that is not a card group, including null, returns
 * false.
 */
package com.prinelio.core.ui.dashboard

import com.prinelio.core.model.local.dashboard.DashboardEntry

/**
 * True only for card group entries, used to pick those entries out of a mixed list.
 */
class CardGroupEntryFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value is DashboardEntry.DashboardCardGroup
}
