/*
 * Shows the saved places list as Compose content inside a fragment. onCreateView hosts a compose
 * view built by SavedItemsViewFactory. SavedPlacesScreen reads list state from
 * SavedPlacesViewModel through savedItemsData and creates the click, copy and empty-state
 * handlers. SavedItemsContent then passes that state, string resources and theme colours to
 * savedItemsContent. The SavedLocationSummary extensions give the base fragment each row's
 * location and a key.
 */
package com.prinelio.core.ui.saved.places

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.handlers.CallbackRouter
import com.prinelio.core.model.local.place.SavedLocationSummary
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.saved.BaseSavedItemsFragment
import com.prinelio.core.util.extensions.createComposeView
import com.prinelio.core.util.getBrandedString
import app.core.startup.ContextAction
import androidx.fragment.app.activityViewModels
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.core.ui.saved.*
import dagger.hilt.android.AndroidEntryPoint
import itemactions.ContextItemAction
import savedlocations.SavedItemsViewFactory
import savedlocations.SavedLocationItemContent

@AndroidEntryPoint
class SavedPlacesFragment : Hilt_SavedPlacesFragment<SavedLocation, SavedLocationSummary>() {

   /**
    * Scoped to the hosting activity, so it is shared with other fragments there and is not owned
    * by this one.
    */
   val startNavViewModel: StartNavViewModel by activityViewModels()

   /**
    * Gives the same object as getItemLocation, which is the summary's savedLocation.
    */
   override fun SavedLocationSummary.convertItem(): SavedLocation = getItemLocation()

   public override fun SavedLocationSummary.getItemLocation(): SavedLocation {
      return savedLocation
   }

   public override fun getScreenTag(): String {
      return SavedPlacesFragment.tag
   }

   /**
    * Builds the key from the location type, and the prefix keeps a place apart from a pin with the
    * same id text. For example, placeId 42 gives "place_42" and a pin whose mapKey prints as 42
    * gives "pin_42". Any other subtype throws.
    */
   public override fun SavedLocationSummary.getItemKey(): Any {
      val location = savedLocation
      if (location is SavedLocation.Place) {
         return "place_${location.placeId}"
      } else {
         if (location is SavedLocation.Pin) {
            return "pin_${location.pin.mapKey}"
         } else {
            throw NoWhenBranchMatchedException()
         }
      }
   }

   @Composable
   fun SavedItemsContent(
      data: BaseSavedItemsFragment.SavedItemsData<SavedLocation, SavedLocationSummary>,
      onItemClick: Function1<Any, Unit>,
      onCopyAddress: Function2<Any?, Any?, Any?>,
      onEmptyStateAction: Function0<Any>
   ) {
      // The title goes through getBrandedString, while the subtitle and the action label use
      // stringResource.
      val emptyStateTitle = getBrandedString(2131821392)
      val emptyStateSubtitle = stringResource(2131820991)
      val emptyStateActionLabel = stringResource(2131820992)
      // The row content closes over onCopyAddress and data, and it is remembered across
      // recompositions.
      val content = rememberComposableLambda(-2017203696, true, SavedLocationItemContent(onCopyAddress, data))
      val s = ConnectTheme.colors.extendedColors
      val bookActionColor = s.savedItemsBookingButton
      val s1 = ConnectTheme.colors.extendedColors
      val bookActionLabelColor = s1.savedItemsBookingButtonText
      val onItemMove = data.onItemMove
      val onItemMoveComplete = data.onItemMoveComplete
      val onUndoClick = data.onUndoDeleteClick
      val onDeleteConfirm = data.onDeleteConfirm
      // The move, move-complete, undo and delete-confirm callbacks come straight from data. Only
      // the click, copy and empty-state handlers come from the caller.
      savedItemsContent(
         emptyStateTitle = emptyStateTitle,
         emptyStateSubtitle = emptyStateSubtitle,
         emptyStateActionLabel = emptyStateActionLabel,
         items = data.items,
         itemContent = content,
         justRemovedItem = data.justRemovedItem,
         onItemClick = onItemClick,
         onItemMove = onItemMove,
         onItemMoveComplete = onItemMoveComplete,
         onUndoClick = onUndoClick,
         onDeleteConfirm = onDeleteConfirm,
         bookActionColor = bookActionColor,
         bookActionLabelColor = bookActionLabelColor,
         onEmptyStateAction = onEmptyStateAction
      )
   }

   @Composable
   fun SavedPlacesScreen(viewModel: SavedPlacesViewModel = viewModel()) {
      val context = LocalContext.current
      val data = savedItemsData(viewModel)
      // Each handler is remembered under its key. Click and empty-state handlers are rebuilt only
      // when the context changes, and the copy handler only when the fragment instance does.
      val onItemClick = remember(context) { ContextItemAction(context, 0) }
      val onCopyAddress = remember(this) { CallbackRouter(this, 11) }
      val onEmptyStateAction = remember(context) { ContextAction(context, 2) }
      SavedItemsContent(data, onItemClick, onCopyAddress, onEmptyStateAction)
   }

   /**
    * Returns a compose view instead of inflating a layout, and container and savedInstanceState go
    * unused.
    */
   public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
      return createComposeView(
         composableLambdaInstance(2059848376, true, SavedItemsViewFactory(this))
      )
   }

   public companion object {
      private const val tag = "SavedPlaces"
   }
}
