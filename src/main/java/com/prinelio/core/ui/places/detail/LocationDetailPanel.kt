/*
 * Composables that render the detail panel for a selected location, which is either a place or a
 * dropped pin. LocationDetailPanel cross-fades the panel body whenever the detail switches between
 * those two kinds, then draws the dialog that fits the current kind on top. LocationDetailHeader,
 * LocationDetailButtons and LocationDetailContent each take a LocationDetail and render the title
 * bar, the summary with its button bar, and the place-only body. Fields that only a place has come
 * out as null or are skipped for a pin. The preview values near the top supply sample places, pins
 * and weekly hours.
 */
package com.prinelio.core.ui.places.detail

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.combinedClickable
import minified.androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import minified.androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import minified.androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleStartEffect
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.map.IndoorMapPoint
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.model.local.place.LocationButton
import com.prinelio.core.model.local.place.LocationButtons
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.model.local.place.OpenStatus
import com.prinelio.core.model.local.place.PlaceLocationInfo
import com.prinelio.core.model.local.place.PlaceTravel
import com.prinelio.core.model.local.place.WeekdayHoursText
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.places.PlaceLocationSummary
import com.prinelio.core.ui.widget.IconSource
import com.prinelio.core.ui.widget.MediaRow
import com.prinelio.core.ui.widget.button.ButtonBar
import com.prinelio.core.ui.widget.button.DetailButton
import com.prinelio.core.ui.widget.dialog.AttentionDialog
import com.prinelio.core.ui.widget.dialog.TextEntryDialog
import com.prinelio.core.ui.widget.map.PanelHeader
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.rememberAnchorSheetState
import com.prinelio.core.ui.widget.text.HtmlText

/**
 * Sample place for previews: every day of the week is open all day, and it carries two button
 * lists. The first holds an action, Save and Share, and the second holds three actions.
 */
internal val previewPlaceData = LocationDetail.PlaceData(
    false,
    0,
    "Place Name",
    "This is a description.",
    PlaceLocationInfo("123 Main St", "Anytown, XX 00000"),
    emptyList(),
    PlaceTravel.Distance(R.drawable.ic_distance, 9999.0),
    OpenStatus(true, "Open Now"),
    listOf(
        WeekdayHoursText("Monday", "Open 24h"),
        WeekdayHoursText("Tuesday", "Open 24h"),
        WeekdayHoursText("Wednesday", "Open 24h"),
        WeekdayHoursText("Thursday", "Open 24h"),
        WeekdayHoursText("Friday", "Open 24h"),
        WeekdayHoursText("Saturday", "Open 24h"),
        WeekdayHoursText("Sunday", "Open 24h")),
    null,
    15,
    LocationButtons(
        listOf(LocationButton.Action(ActionLink("Action")), LocationButton.Save, LocationButton.Share),
        listOf(LocationButton.Action(ActionLink("Action 1")), LocationButton.Action(ActionLink("Action 2")), LocationButton.Action(ActionLink("Action 3")))),
    false,
    null)

/**
 * Sample saved pin for previews, with Navigate, Save, Share and Delete as its first button list
 * and an empty second list.
 */
internal val previewPinData = LocationDetail.PinData(
    DroppedPin("Dropped Pin", IndoorMapPoint(1, 2, 3, Point(0.0f, 0.0f))),
    PlaceLocationInfo("123 Main St", "Anytown, XX 00000"),
    PlaceTravel.Distance(R.drawable.ic_distance, 999.0),
    LocationButtons(
        listOf(LocationButton.Navigate, LocationButton.Save, LocationButton.Share, LocationButton.Delete),
        emptyList()),
    true,
    null)

/**
 * Builds seven all-day entries. When withException is true, every day gets a non-null
 * exceptionName, so WeekdayHoursSection shows the special-hours note and highlights each row,
 * because it tests only for null.
 */
internal fun previewWeekdayHours(withException: Boolean): List<WeekdayHoursText> = listOf(
    WeekdayHoursText("Monday", "Open 24h", if (withException) "" else null),
    WeekdayHoursText("Tuesday", "Open 24h", if (withException) "" else null),
    WeekdayHoursText("Wednesday", "Open 24h", if (withException) "" else null),
    WeekdayHoursText("Thursday", "Open 24h", if (withException) "" else null),
    WeekdayHoursText("Friday", "Open 24h", if (withException) "" else null),
    WeekdayHoursText("Saturday", "Open 24h", if (withException) "" else null),
    WeekdayHoursText("Sunday", "Open 24h", if (withException) "" else null))

/**
 * Hosts the animated panel body and the kind-specific dialog. Header height, anchor-section height
 * and the sheet state are passed through to the content so the sheet layout can follow the
 * measured sizes.
 */
@Composable
internal fun LocationDetailPanel(
    modifier: Modifier = Modifier,
    data: LocationDetailPanelData,
    headerHeightPx: Float = 0f,
    isSaved: Boolean,
    onHeaderHeightChanged: (Float) -> Unit,
    onAnchorSectionHeightChanged: (Float) -> Unit,
    anchorSheetState: AnchorSheetState = rememberAnchorSheetState(),
    onIndoorMapClick: () -> Unit,
    onEditNameClick: () -> Unit = {},
    onReportIssue: () -> Unit = {},
    onRequestApp: () -> Unit = {},
    listState: LazyListState = rememberLazyListState()) {
    // Read once here and passed down to the content.
    val context = LocalContext.current
    // The content key is the class of the detail, not the data itself. Moving from one place to
    // another keeps the key the same, so the body updates in place without a fade. Only a switch
    // between a place and a pin runs the fade in and fade out.
    AnimatedContent(
        targetState = data,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "LocationDetailPanel content animation",
        contentKey = { it.detail::class }) { targetData ->
        LocationDetailPanelContent(targetData,
            listState,
            onHeaderHeightChanged,
            anchorSheetState,
            onAnchorSectionHeightChanged,
            context,
            onEditNameClick,
            onIndoorMapClick,
            onReportIssue,
            onRequestApp,
            headerHeightPx,
            isSaved)
    }

    // The dialogs below sit outside AnimatedContent and read the current data, not the animating
    // target, so they appear and disappear without the fade.
    val locationData = data.detail
    when(locationData) {
        is LocationDetail.PlaceData -> {
            // Holds the message shown in the attention dialog; while it is null, no dialog is
            // drawn.
            var errorMessage by remember { mutableStateOf<String?>(null) }
            // Keyed on the place id, so the message is cleared each time the screen resumes and
            // each time a different place is shown.
            LifecycleResumeEffect(locationData.id) {
                errorMessage = null
                // Pausing leaves the message unchanged.
                onPauseOrDispose { }
            }
            // Dismissing the dialog sets the message back to null, which removes the dialog on the
            // next recomposition.
            errorMessage?.let {
                AttentionDialog(it, onDismiss = { errorMessage = null })
            }
        }
        is LocationDetail.PinData -> {
            // Holds the text typed into the name dialog. It starts from the pin's name the first
            // time this branch is composed and survives recomposition.
            var editName by remember { mutableStateOf(locationData.pin.name) }
            // The dialog is shown only while the pin data carries a prompt resource, which also
            // gives the dialog its title. Confirm hands the typed text to onSaveNameClick, and
            // dismissing calls onEditNameDismiss.
            locationData.namePinPromptResId?.let { resId ->
                TextEntryDialog(
                    title = stringResource(resId), hint = stringResource(id = R.string.dialog_msg_add_name), value = editName, onValueChange = { editName = it }, confirmLabel = stringResource(id = R.string.dialog_save), dismissLabel = stringResource(id = R.string.dialog_not_now), onDismiss = {
                        data.onEditNameDismiss()
                    }, onConfirm = {
                        data.onSaveNameClick(editName)
                    }
                )
            }
        }
    }
}

/**
 * Draws the panel title bar and reports its measured height in pixels through
 * onHeaderHeightChanged.
 */
@Composable
internal fun LocationDetailHeader(
    modifier: Modifier = Modifier,
    headerHeightPx: Float = 0f,
    locationData: LocationDetail?,
    onHeaderHeightChanged: (Float) -> Unit,
    anchorSheetState: AnchorSheetState = rememberAnchorSheetState(),
    onRequestApp: () -> Unit) {
    // A pin uses its own name, a place its name, saved or not, and any other value, including
    // null, gives an empty title.
    val panelTitle = (locationData as? LocationDetail.PinData)?.pin?.name
        ?: (locationData as? LocationDetail.PlaceData)?.name
        ?: ""

    // Only a saved pin counts here, so a place never gets the top-end edit icon.
    val saved = locationData is LocationDetail.PinData && locationData.saved
    // onSizeChanged fires on every layout size change, so the caller receives the new height as a
    // Float each time the header resizes.
    PanelHeader(
        modifier.onSizeChanged { onHeaderHeightChanged(it.height.toFloat()) },
        headerHeightPx = headerHeightPx,
        title = panelTitle, anchorState = anchorSheetState, topEndOverride = if (saved) {
            {
                // The icon has no content description, so the button's meaning for accessibility
                // rests on the button itself.
                IconButton(onClick = onRequestApp) {
                    Icon(Icons.Rounded.Edit, contentDescription = null)
                }
            }
        } else null
    )
}

/**
 * Shows the address summary and the bar of promoted buttons. Each LocationButton kind is mapped to
 * a DetailButton that is wired to the matching callback.
 */
@Composable
internal fun LocationDetailButtons(
    modifier: Modifier,
    locationData: LocationDetail,
    onActionClick: (ActionLink) -> Unit,
    onActionLongClick: (ActionLink) -> Unit,
    onNavigateClick: () -> Unit,
    onPreviewRouteClick: () -> Unit,
    onIndoorMapClick: () -> Unit,
    onBookClick: () -> Unit,
    onSaveClick: (Boolean) -> Unit,
    onShareClick: () -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit) {
    Column(modifier) {
        // Open status, next appointment and wait time exist only on a place, so a pin passes null
        // for all three.
        val placeData = locationData as? LocationDetail.PlaceData
        PlaceLocationSummary(
            locationInfo = locationData.locationInfo,
            distance = locationData.distance,
            openStatus = placeData?.openStatus,
            statusTime = placeData?.nextAppointment,
            estimatedMinutes = placeData?.waitTimeMinutes)
        // Keyed only on locationData, so the list, together with the callbacks captured inside it,
        // is rebuilt only when the detail changes.
        val buttons = remember(locationData) {
            // A pin highlights its first Navigate button, a place its first button
            val primaryIndex = when (locationData) {
                is LocationDetail.PinData -> locationData.buttons.promoted.indexOfFirst { it is LocationButton.Navigate }
                is LocationDetail.PlaceData -> 0
            }
            // Read once, so the Save button shows the saved state as of the moment this list was
            // built.
            val isSaved = locationData.saved
            val onAction = { action: LocationButton.Action -> onActionClick(action.actionLink) }
            val onActionLongPress = { action: LocationButton.Action -> onActionLongClick(action.actionLink) }
            // Buttons marked unavailable now, of kind PreviewRoute or IndoorMap, map to null and
            // are dropped. isPrimary compares against the index in the unfiltered list. For a pin
            // with [Navigate, Save, Share, Delete], primaryIndex is 0, so Navigate is primary. A
            // pin with no Navigate button gets -1, so no button is primary. A place whose first
            // button is an unavailable PreviewRoute also ends up with no primary button.
            locationData.buttons.promoted.mapIndexedNotNull { index, button ->
                val isPrimary = index == primaryIndex
                when (button) {
                    is LocationButton.Action -> DetailButton.Action(isPrimary, button.actionLink,
                        { onAction(button) },
                        { onActionLongPress(button) })
                    is LocationButton.Navigate -> DetailButton.Custom(isPrimary,
                        IconSource.DrawableRes(R.drawable.ic_navigate), R.string.navigate, onNavigateClick)
                    is LocationButton.PreviewRoute -> DetailButton.Custom(isPrimary,
                        IconSource.DrawableRes(R.drawable.ic_preview_route), R.string.preview_route, onPreviewRouteClick)
                        .takeIf { button.availableNow }
                    is LocationButton.Book -> DetailButton.Custom(isPrimary,
                        IconSource.DrawableRes(R.drawable.ic_book), R.string.book, onBookClick)
                    is LocationButton.IndoorMap -> DetailButton.Custom(isPrimary,
                        IconSource.DrawableRes(R.drawable.ic_indoor_map), R.string.indoor_map, { onIndoorMapClick() })
                        .takeIf { button.availableNow }
                    is LocationButton.Save -> DetailButton.Save(isPrimary, R.string.save, isSaved, onSaveClick)
                    is LocationButton.Share -> DetailButton.Share(isPrimary, onShareClick)
                    is LocationButton.Edit -> DetailButton.Custom(isPrimary,
                        IconSource.Vector(Icons.Rounded.Edit), R.string.edit, onEditClick)
                    is LocationButton.Delete -> DetailButton.Custom(isPrimary,
                        IconSource.DrawableRes(R.drawable.ic_delete), R.string.delete, onDeleteClick)
                }
            }
        }
        // The bar is drawn with no border, uses the surface color, and leaves a small gap below
        // it.
        ButtonBar(
            modifier = Modifier.padding(bottom = ConnectTheme.spacing.extraSmall),
            containerColor = ConnectTheme.colors.colorScheme.surface,
            contentColor = ConnectTheme.colors.extended.buttonContent,
            borderColor = null,
            buttons = buttons)
    }
}

/**
 * Lists the hours for each day, adding a note and a highlight when any day has special hours.
 */
@Composable
private fun WeekdayHoursSection(
    modifier: Modifier = Modifier,
    hours: List<WeekdayHoursText>) {
    // Computed once per hours list: a single day with an exceptionName is enough to show the note.
    val hasAnyException = remember(hours) { hours.any { it.exceptionName != null } }
    val extendedColors = ConnectTheme.colors.extended

    Column(modifier.fillMaxWidth()) {
        Text(
            stringResource(R.string.hours),
            style = ConnectTheme.fonts.title
        )
        val highlight = extendedColors.highlight
        if (hasAnyException) {
            Text(
                stringResource(R.string.special_hours_note),
                color = highlight,
                style = ConnectTheme.fonts.labelSmall)
        }
        Spacer(Modifier.height(ConnectTheme.spacing.extraSmall))
        hours.forEach { dayHours ->
            val specialHours = remember(dayHours) { dayHours.exceptionName != null }
            // Merging descendants lets accessibility services read the day label and its hours as
            // a single item.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics(mergeDescendants = true) {}
                    .padding(vertical = ConnectTheme.spacing.small),
                horizontalArrangement = Arrangement.f,
                verticalAlignment = Alignment.k) {
                Text(text = dayHours.label, style = ConnectTheme.fonts.labelSmall)
                Text(dayHours.hoursText,
                    color = if (specialHours) highlight else androidx.compose.ui.graphics.Color.Unspecified,
                    fontWeight = if (specialHours) FontWeight.g else null,
                    style = ConnectTheme.fonts.body)
            }
            // Follows every row, including the last one.
            HorizontalDivider()
        }
    }
}

/**
 * Lists action links as full-width rows on a rounded surface variant.
 */
@Composable
private fun LocationButtonsSurface(
    modifier: Modifier = Modifier,
    buttons: List<ActionLink>,
    onButtonClick: (ActionLink) -> Unit,
    onActionLinkClick: (ActionLink) -> Unit) {
    val context = LocalContext.current
    Surface(
        modifier = modifier,
        shape = ConnectTheme.shapes.panelShape,
        color = ConnectTheme.colors.colorScheme.surfaceVariant) {
        Column {
            // A tap on a row calls onButtonClick, and a long press calls onActionLinkClick, each
            // with that row's link.
            buttons.forEach { actionLink ->
                Text(
                    text = actionLink.getDisplayLabel(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .combinedClickable(
                            onClick = { onButtonClick(actionLink) },
                            onLongClick = { onActionLinkClick(actionLink) })
                        .padding(ConnectTheme.spacing.medium))
            }
        }
    }
}

/**
 * Draws the body below the header for a place: media, unpromoted action links, hours and
 * description, in that order. For a pin it draws an empty column.
 */
@Composable
internal fun LocationDetailContent(
    modifier: Modifier,
    locationData: LocationDetail,
    showHeader: Boolean,
    onButtonClick: (ActionLink) -> Unit,
    onActionLinkClick: (ActionLink) -> Unit) {
    // Without the header, the column merges its descendants and then clears all semantics, so
    // accessibility services see nothing inside it.
    val contentModifier = if (showHeader) Modifier else Modifier
        .semantics(mergeDescendants = true) {}
        .clearAndSetSemantics {}
    // A null here skips every section below.
    val placeData = locationData as? LocationDetail.PlaceData

    Column(modifier = modifier.then(contentModifier)) {
        placeData?.let { place ->
            // PlaceImages
            if (place.media.isNotEmpty()) {
                // Only entries of the Media type are shown, with the place's id and name passed
                // along as the thread and parent.
                MediaRow(Modifier, media = place.media.filterIsInstance<com.prinelio.core.model.db.brand.Media>(), threadId = place.id, parentName = place.name, analyticsScreenType = "place")
            }
            // Action Links
            place.buttons.unpromoted.filterIsInstance<LocationButton.Action>().map { it.actionLink }.let { actionLinks ->
                if (actionLinks.isNotEmpty()) {
                    // Shown only when the unpromoted buttons include at least one action link;
                    // other button kinds in that list are ignored.
                    LocationButtonsSurface(modifier = Modifier
                        .padding(top = ConnectTheme.spacing.small)
                        .padding(horizontal = ConnectTheme.spacing.medium), buttons = actionLinks, onActionLinkClick = onActionLinkClick, onButtonClick = onButtonClick)
                }
            }
            // Hours
            if (place.hours.isNotEmpty()) {
                // Only WeekdayHoursText entries are passed on to the hours section.
                WeekdayHoursSection(modifier = Modifier.padding(ConnectTheme.spacing.medium), hours = place.hours.filterIsInstance<WeekdayHoursText>())
            }
            // Description
            if (place.description.isNotBlank()) {
                // A description made only of whitespace is skipped.
                HtmlText(Modifier
                    .padding(horizontal = ConnectTheme.spacing.medium)
                    .fillMaxWidth(), place.description)
            }
        }
    }
}

/**
 * While the lifecycle is at least started, records the current place and a started flag. The
 * effect is keyed on placeData, so a new place restarts it. On stop or disposal, the flag drops
 * back to false.
 */
@Composable
internal fun PlaceDetailLifecycleEffect(placeData: LocationDetail.PlaceData) {
    val lastPlace = remember { mutableStateOf<LocationDetail.PlaceData?>(null) }
    val isStarted = remember { mutableStateOf(false) }
    LifecycleStartEffect(placeData) {
        isStarted.value = true
        lastPlace.value = placeData
        onStopOrDispose { isStarted.value = false }
    }
}
