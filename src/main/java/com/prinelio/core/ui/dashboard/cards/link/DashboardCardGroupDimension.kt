/*
 * Holds fixed pixel-free float sizes for dashboard card groups: row spacing, single-row heights
 * and grid item heights. It also offers a lookup that turns a link card's configured height into a
 * single-row height.
 */
package com.prinelio.core.ui.dashboard.cards.link

import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.model.remote.cm.dashboard.CardHeight

object DashboardCardGroupDimension {
  val cardSpacing: Float = 10f

  object SingleRowHeight {
    val smallHeight: Float = 114f

    val mediumHeight: Float = 158f

    val largeHeight: Float = 192f
  }

  /**
   * These heights are the ones the triple and quadruple row contents pass to their cards;
   * resolveCardHeight uses SingleRowHeight instead.
   */
  object GridItemHeight {
    val xSmallHeight: Float = 66f

    val smallHeight: Float = 100f

    val mediumHeight: Float = 178f

    val largeHeight: Float = 214f

    val xLargeHeight: Float = 288f
  }

  // Cards that are not links, or have no height set, get no row height.
  fun resolveCardHeight(card: DashboardCardData): Float {
    // The safe cast and safe calls leave null for a non-link card or a missing height, so it falls
    // to the else branch; for example, MEDIUM resolves to 158f.
    val height: CardHeight? = (card as? DashboardCardData.Link)?.card?.height
    return when (height) {
      CardHeight.LARGE -> SingleRowHeight.largeHeight
      CardHeight.MEDIUM -> SingleRowHeight.mediumHeight
      CardHeight.SMALL -> SingleRowHeight.smallHeight
      else -> 0f
    }
  }
}
