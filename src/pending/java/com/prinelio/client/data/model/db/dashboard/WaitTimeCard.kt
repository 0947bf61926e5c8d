/*
 * Holds a wait-time feed URL and label plus shared detail; it does not extend DashboardCard, so
 * shared fields must be read through detail.
 */
package com.prinelio.client.data.model.db.dashboard

import com.prinelio.client.data.model.cm.card.CMWaitTimeCard

data class WaitTimeCard(val id: String,
                        val detail: DashboardCardDetail,
                        val waitTimeFeedUrl: String?,
                        val waitTimeLabel: String?,
                        val showWaitTimeWhenCollapsed: Boolean = true) {
    /**
     * The true default applies only to direct primary-constructor calls, because this constructor
     * always passes the source flag.
     */
    constructor(cmWaitTimeCard: CMWaitTimeCard, sortId: Int) :
            this(cmWaitTimeCard.id, DashboardCardDetail(cmWaitTimeCard, sortId),
                    cmWaitTimeCard.waitTimeFeedUrl, cmWaitTimeCard.waitTimeLabel,
                    cmWaitTimeCard.showWaitTimeWhenCollapsed)
}
