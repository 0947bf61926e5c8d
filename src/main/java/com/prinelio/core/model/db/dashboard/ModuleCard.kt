/*
 * Room entity for a dashboard module card: a DashboardCard whose shared detail columns are
 * embedded in its own table, keyed by cardId.
 */
package com.prinelio.core.model.db.dashboard

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.dashboard.CMModuleCard

@Entity
data class ModuleCard(
    @PrimaryKey override val cardId: String,
    @Embedded override val detail: DashboardCardDetail,
    val moduleId: String,
    val cardName: String,
    val moduleData: String?
) : DashboardCard() {
    /**
     * Copies the remote card field for field, and the remote id becomes the primary key.
     */
    constructor(cmModuleCard: CMModuleCard) : this(
        cardId = cmModuleCard.id,
        detail = DashboardCardDetail(cmModuleCard),
        moduleId = cmModuleCard.moduleId,
        cardName = cmModuleCard.cardName,
        moduleData = cmModuleCard.moduleData
    )
}
