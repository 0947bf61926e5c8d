/*
 * Immutable set of display and scheduling fields shared by the dashboard card types, built either
 * directly or from a CMDashboardCard plus a sort position chosen by the caller.
 */
package com.prinelio.client.data.model.db.dashboard

import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.data.model.cm.card.AlignmentType
import com.prinelio.client.data.model.cm.card.CMDashboardCard

data class DashboardCardDetail(val sortId: Int, val startTime: String?, val endTime: String?, val availableAtSiteIds: List<Int>?,
                               val cardGroupStart: Boolean,
                               val dismissible: Boolean, val lineTitle: String, val iconImageUrl: String,
                               val backgroundColor: Int,
                               val textColor: Int, val heightFactor: Float?, val layoutAlignment: AlignmentType?) {
    /**
     * Copies most fields as they are, but groupStart becomes cardGroupStart and both RGBA color
     * values go through AnimatorSetCompat.q0 to give the Int colors; sortId comes from the caller,
     * not the source card.
     */
    constructor(cmDashboardCard: CMDashboardCard, sortId: Int) : this(sortId,
            cmDashboardCard.startTime, cmDashboardCard.endTime, cmDashboardCard.availableAtSiteIds,
            cmDashboardCard.groupStart,
            cmDashboardCard.dismissible, cmDashboardCard.lineTitle, cmDashboardCard.iconImageUrl,
            AnimatorSetCompat.q0(cmDashboardCard.backgroundColorRGBA), AnimatorSetCompat.q0(cmDashboardCard.textColorRGBA),
            cmDashboardCard.heightFactor, cmDashboardCard.layoutAlignment)
}
