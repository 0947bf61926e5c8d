/*
 * Shows the user's saved physicians as a Compose list inside a Hilt fragment. onCreateView hosts
 * SavedProvidersScreen, which gets a SavedProvidersViewModel, turns it into list data with
 * savedItemsData and builds two context-based callbacks. It passes these to ProvidersContent,
 * which hands them to the shared savedItemsContent layout along with the physician strings, the
 * row composable and the theme colors. Rows are keyed by physician id, which both keyFor and
 * convertItem return.
 */
package com.prinelio.core.ui.saved.providers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prinelio.core.R
import com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction
import com.prinelio.core.platform.ui.theme.ConnectTheme
import app.ui.saved2.HiltSavedItemsFragment
import com.prinelio.core.ui.saved.BaseSavedItemsFragment
import com.prinelio.core.ui.saved.*
import com.prinelio.core.util.extensions.composeView
import com.prinelio.core.util.getBrandedString
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Saved Physicians screen: builds on [BaseSavedItemsFragment], supplying the physician rows and the
 * screen-specific copy and colors.
 */
@AndroidEntryPoint
class SavedProvidersFragment : HiltSavedItemsFragment<Int, PhysicianWithAppointmentAction>() {

    override val screenName = "SavedPhysicians"

    /**
     * Keys each row by the physician's Int id, which matches the Int key type given to
     * HiltSavedItemsFragment.
     */
    override fun PhysicianWithAppointmentAction.keyFor() = id

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView { SavedProvidersScreen() }

    @Composable
    fun SavedProvidersScreen(model: SavedProvidersViewModel = viewModel()) {
        val context = LocalContext.current
        val data = savedItemsData(model)
        // remember keyed on context keeps the same lambda across recompositions and builds a new
        // one only when the context changes. This lambda, passed on as onItemDeleteClick, opens
        // the tapped physician's details.
        val onItemDeleteClick: (PhysicianWithAppointmentAction) -> Unit = remember(context) {
            { physician -> context.showPhysicianDetails(physician) }
        }
        // Built the same way, this context-keyed lambda opens provider search and is used as the
        // bottom button's action.
        val onBottomClick: () -> Unit = remember(context) {
            { context.showProviderSearch() }
        }
        ProvidersContent(data, onItemDeleteClick, onBottomClick)
    }

    @Composable
    fun ProvidersContent(data: BaseSavedItemsFragment.SavedItemsData<Int, PhysicianWithAppointmentAction>, onItemDeleteClick: (PhysicianWithAppointmentAction) -> Unit, onBottomClick: () -> Unit) {
        // The title goes through getBrandedString, while the count and empty message use plain
        // stringResource. itemUi is called for each row with its drag state and its own delete
        // callback, which it forwards to PhysicianItemLazyColumn. The outer onItemDeleteClick is
        // passed separately.
        savedItemsContent(
            title = getBrandedString(R.string.saved_providers_title),
            totalItemCount = stringResource(R.string.saved_provider_count),
            emptyMessage = stringResource(R.string.saved_providers_empty_message),
            data = data.items,
            itemUi = { isDragging, item, onItemDeleteClick ->
                PhysicianItemLazyColumn(
                    physician = item,
                    isBeingDragged = isDragging,
                    onItemDeleteClick = onItemDeleteClick,
                )
            },
            justDeletedItem = data.justDeletedItem,
            onItemDeleteClick = onItemDeleteClick,
            onItemMove = data.onItemMove,
            onItemMoveComplete = data.onItemMoveComplete,
            onUndoDeleteClick = data.onUndoDeleteClick,
            onUndoComplete = data.onUndoComplete,
            backgroundColor = ConnectTheme.extendedColorScheme.savedProvidersBookButton,
            contentColor = ConnectTheme.extendedColorScheme.onSavedProvidersBookButton,
            onBottomClick = onBottomClick
        )
    }

    /** [SavedProvidersScreen] for the explicit-composer callers; a null model takes the default. */
    @Composable
    fun ProvidersScreen(model: SavedProvidersViewModel?) = if (model == null) SavedProvidersScreen() else SavedProvidersScreen(model)

    /**
     * Maps a physician to its id, the same value keyFor returns, so converted items and row keys
     * agree.
     */
    override fun PhysicianWithAppointmentAction.convertItem() = id
}
