/*
 * Renders the saved-places dashboard card. SavedPlacesDashboardCard turns the card record's stored
 * colors and a branded title into Compose values, then passes them with the place list to
 * SavedPlacesCardLayout. SavedPlacesCardLayout draws PlaceListContent inside a DashboardCard.
 * Header, item and go taps go back to the caller's two callbacks.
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
import com.prinelio.core.model.local.place.SavedLocationSummary
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.platform.ui.dashboard.DashboardCard
import com.prinelio.core.util.getBrandedString
import ui.dashboard.PlaceListContent
import app.dashboard2.SavedItemLinker

/**
 * SavedPlacesDashboardCard - Card displaying saved/favorite places
 */
@Composable
public fun SavedPlacesDashboardCard(
  modifier: Modifier = Modifier,
  card: DashboardCardData.SavedPlaces,
  onCardItemClick: (SavedItemsCard, String?, String?, DashboardCardType, String) -> Unit,
  onGoClick: (Int, SavedLocation) -> Unit,
): Unit {
  // The title is shown in the header and is also passed as the last argument of every
  // onCardItemClick call.
  val title = getBrandedString(R.string.card_title_saved_places)
  val cardContainerColor = Color(card.card.backgroundColor)
  val cardContentColor = Color(card.card.textColor)
  val containerColor = Color(card.card.buttonBackgroundColor)
  val contentColor = Color(card.card.buttonTextColor)
  // A header tap sends null link and name. An item tap builds a SavedItemLinker from a callback,
  // the card, the title and 0, then calls it with the index and the place, and forwards only the
  // link and name that the linker reports.
  SavedPlacesCardLayout(
    modifier = modifier,
    cardContainerColor = cardContainerColor,
    cardContentColor = cardContentColor,
    containerColor = containerColor,
    contentColor = contentColor,
    title = title,
    places = card.places,
    onHeaderClick = {
      onCardItemClick(card.card, null, null, DashboardCardType.SAVED_PLACES, title)
    },
    onItemClick = { place: SavedLocationSummary, index: Int ->
      SavedItemLinker({ _, _, link, name, _ -> onCardItemClick(card.card, link, name, DashboardCardType.SAVED_PLACES, title) }, card, title, 0)(index, place)
    },
    onGoClick = { place: SavedLocationSummary, index: Int -> onGoClick(index, place.savedLocation) },
  )
}

/**
 * This stateless layout passes (place, index) to its callbacks, and the public wrapper reorders
 * this to (index, savedLocation) for onGoClick.
 */
@Composable
@JvmName("SavedPlacesCardLayout")
internal fun SavedPlacesCardLayout(
  modifier: Modifier = Modifier,
  cardContainerColor: Color,
  cardContentColor: Color,
  containerColor: Color,
  contentColor: Color,
  title: String?,
  places: List<SavedLocationSummary>,
  onHeaderClick: () -> Unit,
  onItemClick: (SavedLocationSummary, Int) -> Unit,
  onGoClick: (SavedLocationSummary, Int) -> Unit,
): Unit {
  DashboardCard(cardContainerColor, cardContentColor, modifier) {
    // The button colors go to PlaceListContent as each Color's packed value converted to Long. The
    // returned content is then invoked at once with the current composer inside the card's slot.
    PlaceListContent(containerColor.value.toLong(), contentColor.value.toLong(), title, places, onHeaderClick, onItemClick, onGoClick).invoke(currentComposer, 0)
  }
}
