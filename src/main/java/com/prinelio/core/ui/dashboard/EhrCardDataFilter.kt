/*
 * Returns true only for DashboardCardData.EHR values; null and every other type give false.
 */
package com.prinelio.core.ui.dashboard

import com.prinelio.core.model.local.dashboard.DashboardCardData

/**
 * True only for EHR card data, used to pick those cards out of a mixed list.
 */
class EhrCardDataFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value is DashboardCardData.EHR
}
