/*
 * Renders the saved-providers dashboard card in the same way as the saved-places card. Colors come
 * from the card record, the title comes from a branded string, and ProviderListContent draws the
 * list inside a DashboardCard. There is no go action, so header and item taps both reach
 * onCardItemClick tagged with DashboardCardType.SAVED_PROVIDERS.
 */
package com.prinelio.core.ui.dashboard.cards.saved

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.prinelio.core.R
import com.prinelio.core.model.db.dashboard.SavedItemsCard
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.model.local.dashboard.DashboardCardType
import com.prinelio.core.platform.ui.dashboard.DashboardCard
import com.prinelio.core.util.getBrandedString
import ui.dashboard.ProviderListContent

/**
 * SavedProvidersDashboardCard - Card displaying saved/favorite healthcare providers
 */
@Composable
public fun SavedProvidersDashboardCard(
  modifier: Modifier = Modifier,
  card: DashboardCardData.SavedProviders,
  onCardItemClick: (SavedItemsCard, String?, String?, DashboardCardType, String) -> Unit,
): Unit {
  val title = getBrandedString(R.string.card_title_saved_providers)
  val cardContainerColor = Color(card.card.backgroundColor)
  val cardContentColor = Color(card.card.textColor)
  val containerColor = Color(card.card.buttonBackgroundColor)
  val contentColor = Color(card.card.buttonTextColor)
  // A header tap sends null link and name. An item tap builds a SavedItemLinker with the card, the
  // title and 1, where the places card passes 0. It calls the linker with the index and the
  // provider's physician, not the whole provider, and forwards only the reported link and name.
  SavedProvidersCardLayout(
    modifier = modifier,
    cardContainerColor = cardContainerColor,
    cardContentColor = cardContentColor,
    containerColor = containerColor,
    contentColor = contentColor,
    title = title,
    providers = card.providers,
    onHeaderClick = {
      onCardItemClick(card.card, null, null, DashboardCardType.SAVED_PROVIDERS, title)
    },
    onItemClick = { index: Int, provider: com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction ->
      app.dashboard2.SavedItemLinker({ _, _, link, name, _ -> onCardItemClick(card.card, link, name, DashboardCardType.SAVED_PROVIDERS, title) }, card, title, 1)(index, provider.physician)
    },
  )
}

/**
 * Item callbacks here take (index, provider), which is the reverse of the places layout's (place,
 * index) order.
 */
@Composable
@JvmName("SavedProvidersCardLayout")
internal fun SavedProvidersCardLayout(
  modifier: Modifier = Modifier,
  cardContainerColor: Color,
  cardContentColor: Color,
  containerColor: Color,
  contentColor: Color,
  title: String?,
  providers: List<com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction>,
  onHeaderClick: () -> Unit,
  onItemClick: (Int, com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction) -> Unit,
): Unit {
  DashboardCard(cardContainerColor, cardContentColor, modifier) {
    // As in the places layout, the button colors pass as packed Long values, and the returned
    // content is invoked directly with the current composer.
    ProviderListContent(containerColor.value.toLong(), contentColor.value.toLong(), title, providers, onHeaderClick, onItemClick).invoke(currentComposer, 0)
  }
}
