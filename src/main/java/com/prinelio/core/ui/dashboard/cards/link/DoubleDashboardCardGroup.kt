/*
 * Places two dashboard cards side by side in a CardGroupRow with equal weight, so they split the
 * row width evenly. Each card's height comes from resolveCardHeight.
 */
package com.prinelio.core.ui.dashboard.cards.link

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.dashboard.DashboardCardData

@Composable
fun DoubleDashboardCardGroup(
  modifier: Modifier = Modifier,
  card1: DashboardCardData,
  card2: DashboardCardData,
  onCardClick: (DashboardCardData, String?, String?, String?, String?) -> Unit,
) {
  CardGroupRow(modifier) {
    // A card that is not a link still gets a slot here, with height 0f from resolveCardHeight.
    DashboardGridCard(
      Modifier.weight(1f),
      card1,
      DashboardCardGroupDimension.resolveCardHeight(card1),
      onCardClick
    )
    DashboardGridCard(
      Modifier.weight(1f),
      card2,
      DashboardCardGroupDimension.resolveCardHeight(card2),
      onCardClick
    )
  }
}
