/*
 * Keeps three cards and one shared click handler. When invoked with a RowScope, it places the
 * first card as a weighted, full-height grid card at 288f. It then adds the second and third cards
 * as a DashboardCardPair in the same row.
 */
package com.prinelio.core.ui.dashboard.cards.link

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.dashboard.DashboardCardData

/**
 * The parameters are positional in the order first, handler, second, third.
 * TripleDashboardCardGroup passes them by position, so reordering them here swaps cards or fails
 * to compile.
 */
class TripleCardGroupRowContent(
  firstCard: DashboardCardData,
  cardClickHandler: (DashboardCardData, String?, String?, String?, String?) -> Unit,
  secondCard: DashboardCardData,
  thirdCard: DashboardCardData,
) {
   val firstCard: DashboardCardData

   val cardClickHandler: (DashboardCardData, String?, String?, String?, String?) -> Unit

   val secondCard: DashboardCardData

   val thirdCard: DashboardCardData

   init {
      this.firstCard = firstCard
      this.cardClickHandler = cardClickHandler
      this.secondCard = secondCard
      this.thirdCard = thirdCard
   }

   @Composable
   operator fun invoke(rowScope: RowScope) {
      // weight is a RowScope extension, hence with(rowScope). fill=true makes the card occupy its
      // whole width share, and fillMaxHeight stretches it to the row height.
      val firstCardModifier: Modifier = with(rowScope) { Modifier.weight(1.0F, true) }.fillMaxHeight()
      DashboardGridCard(
         firstCardModifier,
         this.firstCard,
         DashboardCardGroupDimension.GridItemHeight.xLargeHeight,
         this.cardClickHandler
      )
      // The second card gets 178f and the third 100f, 278f together beside the first card's 288f.
      rowScope.DashboardCardPair(
         Modifier,
         this.secondCard,
         DashboardCardGroupDimension.GridItemHeight.mediumHeight,
         this.thirdCard,
         DashboardCardGroupDimension.GridItemHeight.smallHeight,
         this.cardClickHandler
      )
   }
}
