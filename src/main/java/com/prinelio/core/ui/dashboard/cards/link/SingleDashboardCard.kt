/*
 * Renders one link card through DashboardCard, sized to its minimum intrinsic height, and forwards
 * clicks unchanged. A dismiss callback is passed only when the card is marked dismissible.
 */
package com.prinelio.core.ui.dashboard.cards.link

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.model.remote.cm.dashboard.AlignmentType

@Composable
fun SingleDashboardCard(
  modifier: Modifier = Modifier,
  card: DashboardCardData.Link,
  onCardClick: (DashboardCardData, String?, String?, String?, String?) -> Unit,
  onDismiss: (() -> Unit)? = null,
) {
  // IntrinsicSize.Min makes the height fit the smallest height its content can take, rather than
  // stretching.
  val cardModifier: Modifier = modifier.height(IntrinsicSize.Min)
  val isStartAligned: Boolean = card.card.layoutAlignment == AlignmentType.START
  DashboardCard(
    modifier = cardModifier,
    card = card,
    // isStartAligned = isStartAligned,
    onCardClick = onCardClick,
    // Only dismissible cards offer the dismiss action.
    onClick = if (card.card.dismissible) onDismiss else null,
  )
}
