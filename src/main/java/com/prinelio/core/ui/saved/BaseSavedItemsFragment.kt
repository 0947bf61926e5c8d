/*
 * Provides a base popup fragment whose Compose UI shows a saved-items list that the user can
 * reorder by dragging and delete with an undo snackbar. A view model supplies the current items
 * and receives every move, removal, undo and confirmation through callbacks, which
 * createSavedItemsData bundles into SavedItemsData. SavedItemsContent builds the screen: a toolbar
 * with an Edit/Done toggle, the snackbar host, and either the draggable list or an empty-state
 * button. Each row receives a display value D, which convertItemForDisplay finds by index in the
 * model held in savedItemsModel, so that field must be set before the list composes.
 */
package com.prinelio.core.ui.saved

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prinelio.core.R
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.base.BasePopupFragment
import com.prinelio.core.ui.widget.drag.dragToReorderGestures
import com.prinelio.core.ui.widget.drag.rememberDragToReorderState
import com.prinelio.core.ui.widget.extensions.plus
import com.prinelio.core.ui.widget.toolbar.Toolbar
import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType
import com.prinelio.core.util.getOnBackPressedDispatcher

abstract class BaseSavedItemsFragment<I, D> : BasePopupFragment() {
    /**
     * Holds the model's list, its pending removal, and the model's handlers, so content code can
     * be fed from one value.
     */
    data class SavedItemsData<I, D>(
        val items: List<I>?,
        val justRemovedItem: BaseSavedItemsViewModel.JustRemovedItem<I>?,
        val onItemMove: (Int, Int) -> Unit,
        val onItemMoveComplete: () -> Unit,
        val onItemDeleteClick: (I) -> Unit,
        val onUndoDeleteClick: () -> Unit,
        val onDeleteConfirm: () -> Unit,
    )

    /**
     * Reads items and pendingRemoval once at call time, so the result holds those values and not
     * later ones; the handlers are bound references to this model.
     */
    fun createSavedItemsData(model: BaseSavedItemsViewModel<I, D>): SavedItemsData<I, D> =
        SavedItemsData(
            items = model.items.value,
            justRemovedItem = model.pendingRemoval.value,
            onItemMove = model::onItemMoved,
            onItemMoveComplete = model::onItemsMoved,
            onItemDeleteClick = model::onItemRemoved,
            onUndoDeleteClick = model::onItemRemovalCancelled,
            onDeleteConfirm = model::onItemRemovalConfirmed,
        )

    @Composable
    fun SavedItemsContent(
        title: String,
        itemTypeLabel: String,
        itemTypePluralLabel: String,
        items: List<I>?,
        itemContent: @Composable (item: D, isEditing: Boolean, onClick: () -> Unit) -> Unit,
        justRemovedItem: BaseSavedItemsViewModel.JustRemovedItem<I>?,
        onItemClick: (I) -> Unit,
        onItemMoved: (Int, Int) -> Unit,
        onItemMoveCompleted: () -> Unit,
        onUndoDeleteClick: () -> Unit,
        onDeleteConfirm: () -> Unit,
        disableTextColor: Color,
        disableBackgroundColor: Color,
        onFindClick: () -> Unit,
    ) {
        val context = LocalContext.current
        /**
         * Kept with remember rather than a saveable state, so edit mode goes back to false
         * whenever this composition is recreated.
         */
        val isInSelectMode = remember { mutableStateOf(false) }
        val backPressedDispatcher = getOnBackPressedDispatcher()
        val snackbarHostState = remember { SnackbarHostState() }
        /**
         * Null and empty lists both count as no items, which hides the Edit button and shows the
         * empty-state button instead of the list.
         */
        val hasItems = items.isNullOrEmpty().not()
        // Offers an undo for the removed item; the removal is confirmed once the snackbar is dismissed
        LaunchedEffect(justRemovedItem) {
            // A null key means no removal is pending, so no snackbar is shown.
            if (justRemovedItem == null) return@LaunchedEffect
            // Suspends until the user taps Undo or the snackbar is dismissed; if justRemovedItem
            // changes first, this effect is cancelled and neither callback runs for the earlier
            // item.
            val result = snackbarHostState.showSnackbar(
                message = context.getString(R.string.saved_items_removed_message),
                actionLabel = context.getString(R.string.saved_items_undo_action),
            )
            when (result) {
                SnackbarResult.ActionPerformed -> onUndoDeleteClick()
                SnackbarResult.Dismissed -> onDeleteConfirm()
            }
        }

        /**
         * The back handler dismisses any visible snackbar before navigating, and the effect above
         * maps a Dismissed result to onDeleteConfirm.
         */
        Scaffold(
            containerColor = ConnectTheme.colors.material.background,
            topBar = {
                addToolbar(
                    title = title,
                    isIdle = !isInSelectMode.value,
                    hasItems = hasItems,
                    onEditClick = { isInSelectMode.value = true },
                    onEditDoneClick = { isInSelectMode.value = false },
                    onBackClick = {
                        snackbarHostState.currentSnackbarData?.dismiss()
                        backPressedDispatcher?.onBackPressed()
                    },
                )
            },
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState)
            },
        ) { paddingValues ->
            if (hasItems) {
                // Rows receive the current edit-mode flag, so the itemContent for every row
                // redraws when Edit or Done is tapped.
                savedItemsList(
                    paddingValues = paddingValues,
                    isEditing = isInSelectMode.value,
                    rows = items,
                    content = itemContent,
                    onItemClick = onItemClick,
                    onItemMoved = onItemMoved,
                    onItemMoveCompleted = onItemMoveCompleted,
                )
            } else {
                // Shown for both null and empty lists; the button runs onFindClick with the
                // caller's colors.
                bottomButton(
                    modifier = Modifier.padding(paddingValues),
                    itemTypeLabel = itemTypeLabel,
                    itemTypePluralLabel = itemTypePluralLabel,
                    disableTextColor = disableTextColor,
                    disableBackgroundColor = disableBackgroundColor,
                    onButtonClick = onFindClick,
                )
            }
        }
    }

    /**
     * Maps a display value back to its item; keyFor, getItemLocation and getItemKey all default to
     * this.
     */
    abstract fun D.convertItem(): I
    /**
     * Depends on savedItemsModel being non-null and on savedItems and items being parallel lists:
     * for items [a, b, c], b has index 1 and returns savedItems[1]. indexOf returns the first
     * equal entry, so equal duplicates share the first one's display value. An item that is not
     * present gives -1 and throws.
     */
    open fun convertItemForDisplay(item: I): D = savedItemsModel!!.let { it.savedItems.value!![it.items.value!!.indexOf(item)] }

    /** The model last handed to savedItemsData; its loaded entries give the display values. */
    var savedItemsModel: BaseSavedItemsViewModel<I, D>? = null

    open fun D.keyFor(): I = convertItem()

    open fun D.getItemLocation(): I = convertItem()

    /**
     * The cast throws if convertItem returns null.
     */
    open fun D.getItemKey(): Any = convertItem() as Any

    /**
     * Defaults to the runtime subclass's simple name, which screenName reports.
     */
    open fun getScreenTag(): String = javaClass.simpleName

    override val screenName: String? get() = getScreenTag()

    /**
     * Final, so every subclass resets its screen properties to an empty map on each resume.
     */
    final override fun onResume() {
        super.onResume()
        setScreenProperties(LinkedHashMap())
    }

    final override val statusBarColor: Int? get() = null

    @Composable
    fun addToolbar(
        modifier: Modifier = Modifier,
        title: String,
        isIdle: Boolean,
        hasItems: Boolean,
        onEditClick: () -> Unit,
        onEditDoneClick: () -> Unit,
        onBackClick: () -> Unit,
    ) {
        Toolbar(
            modifier = modifier,
            screenTitle = title,
            onBackPressed = onBackClick,
            closeButtonType = ToolbarButtonType.CLOSE,
            iconColor = ConnectTheme.colors.extended.toolbarIcon,
            titleColor = ConnectTheme.colors.extended.toolbarTitle,
        ) {
            if (hasItems) {
                // A single button does both jobs: while idle it enters edit mode and shows the
                // Edit label, otherwise it leaves edit mode and shows Done.
                TextButton(
                    modifier = Modifier.padding(end = 16.dp),
                    onClick = if (isIdle) onEditClick else onEditDoneClick,
                    contentPadding = PaddingValues(0.dp),
                ) {
                    Text(
                        text = if (isIdle) {
                            getString(R.string.edit_selected_view_button)
                        } else {
                            getString(R.string.saved_items_done_action)
                        },
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 14.sp,
                    )
                }
            }
        }
    }

    @Composable
    private fun savedItemsList(
        modifier: Modifier = Modifier,
        paddingValues: PaddingValues,
        isEditing: Boolean,
        rows: List<I>?,
        content: @Composable (item: D, isEditing: Boolean, onClick: () -> Unit) -> Unit,
        onItemClick: (I) -> Unit,
        onItemMoved: (Int, Int) -> Unit,
        onItemMoveCompleted: () -> Unit,
    ) {
        val hapticFeedback = LocalHapticFeedback.current
        val lazyListState = rememberLazyListState()
        // Despite its name, records whether the current drag has moved any row.
        val isItemScrollInProgress: MutableState<Boolean> = remember { mutableStateOf(false) }
        // Each reorder step sets the flag and forwards (from, to) straight to the caller, so the
        // model sees every step as it happens.
        val dragDropState = rememberDragToReorderState(
            lazyListState = lazyListState,
            onMove = { from, to ->
                isItemScrollInProgress.value = true
                onItemMoved(from, to)
            },
        )

        // onDragStart clears the flag and onDragEnd calls onItemMoveCompleted only when a move
        // happened, so it runs at most once per drag; a long press released without moving calls
        // nothing.
        val savedItemsListModifier: Modifier = modifier
            .fillMaxSize()
            .dragToReorderGestures(
                dragToReorderState = dragDropState,
                onMoveStarted = { hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress) },
                onDragEnd = {
                    if (isItemScrollInProgress.value) {
                        onItemMoveCompleted()
                    }
                    isItemScrollInProgress.value = false
                },
                onDragStart = { isItemScrollInProgress.value = false },
            )

        // The content padding combines the Scaffold's insets with an extra top gap of
        // contentSpacing, and rows are spaced by the same amount.
        LazyColumn(
            modifier = savedItemsListModifier,
            state = lazyListState,
            userScrollEnabled = true,
            contentPadding = paddingValues + PaddingValues(top = ConnectTheme.dimens.contentSpacing),
            verticalArrangement = Arrangement.spacedBy(ConnectTheme.dimens.contentSpacing),
        ) {
            // No key is given, so rows are identified by position; the click passes back the
            // original item, not its display value.
            items(items = rows.orEmpty()) { item ->
                content(convertItemForDisplay(item), isEditing) { onItemClick(item) }
            }
        }
    }

    @Composable
    fun bottomButton(
        modifier: Modifier,
        itemTypeLabel: String,
        itemTypePluralLabel: String,
        disableTextColor: Color,
        disableBackgroundColor: Color,
        onButtonClick: () -> Unit
    ) {
        // Sets the default text color for the label above the button; the button's own colors come
        // from the caller.
        CompositionLocalProvider(
            LocalContentColor provides ConnectTheme.colors.material.onBackground,
        ) {
            Column(
                modifier = modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // The plural label is shown as the message, and the singular label appears on the
                // button.
                Text(text = itemTypePluralLabel)
                Button(
                    onClick = onButtonClick,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = disableBackgroundColor,
                        contentColor = disableTextColor,
                    ),
                ) {
                    Text(text = itemTypeLabel)
                }
            }
        }
    }
}
