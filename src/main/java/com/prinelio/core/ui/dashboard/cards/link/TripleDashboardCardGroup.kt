/*
 * Wraps three cards in a CardGroupRow and delegates its body to TripleCardGroupRowContent. The
 * handler is passed second to match that constructor's order.
 */
package com.prinelio.core.ui.dashboard.cards.link

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.dashboard.DashboardCardData

@Composable
fun TripleDashboardCardGroup(
  modifier: Modifier = Modifier,
  card1: DashboardCardData,
  card2: DashboardCardData,
  card3: DashboardCardData,
  onCardClick: (DashboardCardData, String?, String?, String?, String?) -> Unit,
) {
  CardGroupRow(modifier) {
    TripleCardGroupRowContent(card1, onCardClick, card2, card3)(this)
  }
}
