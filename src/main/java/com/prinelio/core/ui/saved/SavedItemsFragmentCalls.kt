package com.prinelio.core.ui.saved

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The call shapes that SavedPlacesFragment and SavedProvidersFragment use on their base; each hands on to
 * [BaseSavedItemsFragment.SavedItemsContent] and [BaseSavedItemsFragment.createSavedItemsData].
 */
fun <I, D> BaseSavedItemsFragment<I, D>.savedItemsData(model: BaseSavedItemsViewModel<I, D>): BaseSavedItemsFragment.SavedItemsData<I, D> {
    // The fragment keeps this model as its savedItemsModel, and the returned data is built from
    // the same instance. Set it first, so that both paths use one model.
    savedItemsModel = model
    // createSavedItemsData gets the model directly, so the result never depends on an earlier
    // value of savedItemsModel.
    return createSavedItemsData(model)
}

/**
 * This is another name for justRemovedItem. It is null when the data holds no just-removed item.
 */
val <I, D> BaseSavedItemsFragment.SavedItemsData<I, D>.justDeletedItem: BaseSavedItemsViewModel.JustRemovedItem<I>?
    get() = justRemovedItem

/**
 * Despite the name, this returns the data's onDeleteConfirm callback. The second savedItemsContent
 * overload passes its own onUndoComplete on as onDeleteConfirm too, so the two names refer to the
 * same callback.
 */
val <I, D> BaseSavedItemsFragment.SavedItemsData<I, D>.onUndoComplete: () -> Unit
    get() = onDeleteConfirm

/** Rows drawn by a lambda of (index, item, modifier, isEditing). */
@Composable
fun <I, D> BaseSavedItemsFragment<I, D>.savedItemsContent(
    emptyStateTitle: String,
    emptyStateSubtitle: String,
    emptyStateActionLabel: String,
    items: List<I>?,
    itemContent: ComposableLambda,
    justRemovedItem: BaseSavedItemsViewModel.JustRemovedItem<I>?,
    onItemClick: (I) -> Unit,
    onItemMove: (Int, Int) -> Unit,
    onItemMoveComplete: () -> Unit,
    onUndoClick: () -> Unit,
    onDeleteConfirm: () -> Unit,
    bookActionColor: Color,
    bookActionLabelColor: Color,
    onEmptyStateAction: () -> Any,
) = SavedItemsContent(
    title = emptyStateTitle,
    itemTypeLabel = emptyStateActionLabel,
    itemTypePluralLabel = emptyStateSubtitle,
    items = items,
    itemContent = { item, isEditing, onClick ->
        itemContent.invoke(items.orEmpty().indexOf(item.convertItem()), item, Modifier.clickable(onClick = onClick), isEditing, currentComposer, 0)
    },
    justRemovedItem = justRemovedItem,
    onItemClick = onItemClick,
    onItemMoved = onItemMove,
    onItemMoveCompleted = onItemMoveComplete,
    onUndoDeleteClick = onUndoClick,
    onDeleteConfirm = onDeleteConfirm,
    disableTextColor = bookActionLabelColor,
    disableBackgroundColor = bookActionColor,
    onFindClick = { onEmptyStateAction() },
)

/** Rows drawn by a lambda of (isEditing, item, onClick); a row click hands the item to [onItemDeleteClick]. */
@Composable
fun <I, D> BaseSavedItemsFragment<I, D>.savedItemsContent(
    title: String,
    totalItemCount: String,
    emptyMessage: String,
    data: List<I>?,
    itemUi: @Composable (Boolean, D, () -> Unit) -> Unit,
    justDeletedItem: BaseSavedItemsViewModel.JustRemovedItem<I>?,
    onItemDeleteClick: (D) -> Unit,
    onItemMove: (Int, Int) -> Unit,
    onItemMoveComplete: () -> Unit,
    onUndoDeleteClick: () -> Unit,
    onUndoComplete: () -> Unit,
    backgroundColor: Color,
    contentColor: Color,
    onBottomClick: () -> Unit,
) = SavedItemsContent(
    title = title,
    itemTypeLabel = totalItemCount,
    itemTypePluralLabel = emptyMessage,
    items = data,
    itemContent = { item, isEditing, onClick -> itemUi(isEditing, item, onClick) },
    justRemovedItem = justDeletedItem,
    onItemClick = { onItemDeleteClick(convertItemForDisplay(it)) },
    onItemMoved = onItemMove,
    onItemMoveCompleted = onItemMoveComplete,
    onUndoDeleteClick = onUndoDeleteClick,
    onDeleteConfirm = onUndoComplete,
    disableTextColor = contentColor,
    disableBackgroundColor = backgroundColor,
    onFindClick = onBottomClick,
)
