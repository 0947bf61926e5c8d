/*
 * Saves the dropped pin through the favorites repository and returns whatever pin the repository
 * hands back from that save.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.navigation.actions

import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.util.navigation.ActionHandler

suspend fun toggleFavoritePin(handler: ActionHandler, pin: DroppedPin): DroppedPin {
    return (handler.favoritesRepository.get() as FavoritesRepository).saveDroppedPin(pin)
}
