/*
 * Keeps four cards and one shared click handler. When invoked with a RowScope, it emits two
 * DashboardCardPair calls into that row, each with fixed grid heights. All four cards report
 * clicks through the same handler.
 */
package com.prinelio.core.ui.dashboard.cards.link

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.dashboard.DashboardCardData

/**
 * The parameters are positional in the order first, fourth, handler, second, third.
 * QuadrupleDashboardCardGroup passes them by position, so reordering them here silently swaps
 * cards.
 */
class QuadrupleCardGroupRowContent(
  firstCard: DashboardCardData,
  fourthCard: DashboardCardData,
  cardClickHandler: (DashboardCardData, String?, String?, String?, String?) -> Unit,
  secondCard: DashboardCardData,
  thirdCard: DashboardCardData,
) {
   val firstCard: DashboardCardData

   val fourthCard: DashboardCardData

   val cardClickHandler: (DashboardCardData, String?, String?, String?, String?) -> Unit

   val secondCard: DashboardCardData

   val thirdCard: DashboardCardData

   init {
      this.firstCard = firstCard
      this.fourthCard = fourthCard
      this.cardClickHandler = cardClickHandler
      this.secondCard = secondCard
      this.thirdCard = thirdCard
   }

   @Composable
   operator fun invoke(rowScope: RowScope) {
      // The first pair sets the first card at 214f and the fourth at 66f, 280f together.
      rowScope.DashboardCardPair(
         Modifier,
         this.firstCard,
         DashboardCardGroupDimension.GridItemHeight.largeHeight,
         this.fourthCard,
         DashboardCardGroupDimension.GridItemHeight.xSmallHeight,
         this.cardClickHandler
      )
      // The second pair sets the second card at 100f and the third at 178f, 278f together.
      rowScope.DashboardCardPair(
         Modifier,
         this.secondCard,
         DashboardCardGroupDimension.GridItemHeight.smallHeight,
         this.thirdCard,
         DashboardCardGroupDimension.GridItemHeight.mediumHeight,
         this.cardClickHandler
      )
   }
}
