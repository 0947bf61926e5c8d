/*
 * Wraps four cards in a CardGroupRow and hands the row body to QuadrupleCardGroupRowContent,
 * invoking it with the row's scope.
 */
package com.prinelio.core.ui.dashboard.cards.link

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.dashboard.DashboardCardData

@Composable
fun QuadrupleDashboardCardGroup(
  modifier: Modifier = Modifier,
  card1: DashboardCardData,
  card2: DashboardCardData,
  card3: DashboardCardData,
  card4: DashboardCardData,
  onCardClick: (DashboardCardData, String?, String?, String?, String?) -> Unit,
) {
  CardGroupRow(modifier) {
    // Passing card4 second matches that constructor's order and pairs card4 with card1.
    QuadrupleCardGroupRowContent(card1, card4, onCardClick, card2, card3)(this)
  }
}
