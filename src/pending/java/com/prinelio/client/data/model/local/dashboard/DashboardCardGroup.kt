/*
 * Holds a replaceable list of dashboard cards handled as one group.
 */
package com.prinelio.client.data.model.local.dashboard

import com.prinelio.client.data.model.db.dashboard.DashboardCard

class DashboardCardGroup(var cards: List<DashboardCard>)
