/*
 * Draws the care booking page. PriviBexRoute starts loading times when the model first appears and
 * collects the model's state. Whenever that state becomes a navigation action, it opens a web
 * view, and it hands the page state and chosen place to PriviBexPane. The pane's content has two
 * choosers: times by date, or providers with their times by date. Both keep the chosen date in
 * local state and draw a DateRow above a grid of SmallButton cells. Clicks flow back up as
 * callbacks that end in model.selectTime or a PriviBexAction.
 */
package com.prinelio.core.ui.care.booking

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.privibex.PriviBexAction
import com.prinelio.core.model.local.nav.NavTrigger
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.panes.DateCell
import app.ui.panes.DateCellHeader
import coil.compose.AsyncImage
import com.prinelio.core.R
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.model.remote.api.care.CareProvider
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.care.booking.PriviBexViewModel.AppointmentProvider
import com.prinelio.core.ui.care.booking.PriviBexViewModel.AppointmentTime
import com.prinelio.core.ui.care.booking.PriviBexViewModel.PageState
import com.prinelio.core.util.navigation.ActionHandler
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Booking page of the care pop-up: loads the bookable times of the location in the route, lets the
 * user pick a date, a time (and a provider where the location asks for one) and opens the booking
 * link. [viewModel] null uses the one scoped to the destination; [onClose] leaves the page.
 */
@Composable
fun PriviBexRoute(viewModel: PriviBexViewModel?, onClose: () -> Unit) {
    val model = viewModel ?: hiltViewModel<PriviBexViewModel>()
    val context = LocalContext.current
    // Keyed on the model, this runs once per model instance: it shows loading and then fetches
    // slots in the effect's own coroutine scope, so the fetch is cancelled when the route leaves
    // composition.
    LaunchedEffect(model) {
        model.showLoading()
        FetchAppointmentSlotsAction(model).invoke(this)
    }
    // The booking page's handler (PriviBexAction): kind 0 reloads the times, kind 1 hands the chosen time's booking
    // link to the page to open.
    val state by model.state.collectAsStateWithLifecycle()
    LaunchedEffect(state) {
        // Only a NavTrigger.Action is acted on; any other value, null included, returns without
        // doing anything.
        val booking = state as? NavTrigger.Action ?: return@LaunchedEffect
        // Set to null before the link opens. When mutableState is what state reads, the effect
        // reruns with null and returns, so one Action opens one web view.
        model.mutableState.value = null
        ActionHandler.openWebView(context.resolveActionHandler(), context, booking.url, booking.label, true)
    }
    // A plain time choice passes a null provider to selectTime. onBook and onRetry are remembered
    // per model, so recomposition hands the footer the same action objects.
    PriviBexPane(
        pageState = model.pageState,
        placeData = model.selectedPlace,
        onClose = onClose,
        onTimeSelected = { model.selectTime(null, it) },
        onProviderTimeSelected = { provider, time -> model.selectTime(provider.provider, time) },
        onBook = remember(model) { PriviBexAction(model, 1) },
        onRetry = remember(model) { PriviBexAction(model, 0) },
    )
}

/**
 * The booking page for [pageState]: a bar with the close button, the place header and the date,
 * time and provider choices, and a footer whose button books the chosen time (or retries after an
 * error).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PriviBexPane(
    pageState: PageState,
    placeData: PriviBexViewModel.PlaceData?,
    onClose: () -> Unit,
    onTimeSelected: (AppointmentTime) -> Unit,
    onProviderTimeSelected: (AppointmentProvider, AppointmentTime) -> Unit,
    onBook: () -> Unit,
    onRetry: () -> Unit,
) {
    // bottomBar and content are built as values from the current page state rather than as inline
    // lambdas; provider header clicks are given an action that does nothing.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.book)) },
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(Icons.Rounded.Close, stringResource(R.string.navigate_back))
                    }
                },
            )
        },
        bottomBar = BookingFooterContent(pageState, onBook, onRetry),
        content = BookingPageContent(
            placeData = placeData,
            pageState = pageState,
            onTimeClick = onTimeSelected,
            onProviderClick = {},
            onProviderTimeClick = onProviderTimeSelected,
        ),
    )
}

/** Name, address, distance and opening state of the place being booked. */
@Composable
fun PriviBexPaneHeader(placeData: PriviBexViewModel.PlaceData, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = ConnectTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.extraSmall),
    ) {
        Text(text = placeData.placeName, style = ConnectTheme.typography.titleLarge)
        // Each address line is drawn only when locationInfo and that line are both non-null.
        placeData.locationInfo?.line1?.let { Text(text = it, style = ConnectTheme.typography.bodySmall) }
        placeData.locationInfo?.line2?.let { Text(text = it, style = ConnectTheme.typography.bodySmall) }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small)) {
            placeData.distance?.let { distance ->
                Icon(painterResource(distance.iconRes), null, modifier = Modifier.size(16.dp))
                // Feet are divided by 5280 and shown to one decimal, e.g. 7920 feet gives "1.5
                // mi". String.format uses the default locale, so the decimal separator follows it.
                Text(text = "%.1f mi".format(distance.distanceFeet / 5280.0), style = ConnectTheme.typography.bodySmall)
            }
            placeData.openStatus?.let { Text(text = it.messageText, style = ConnectTheme.typography.bodySmall) }
        }
    }
}

/**
 * Date row and the times of the chosen date, for locations where no provider is chosen. The date
 * starts at [selectedDate]; [onTimeClick] receives the chosen time.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PriviBexPaneDateTimes(
    provider: CareProvider?,
    map: Map<LocalDate, List<AppointmentTime>>,
    selectedDate: LocalDate,
    selectedTime: AppointmentTime?,
    onTimeClick: (AppointmentTime) -> Unit,
    action: (AppointmentProvider) -> Unit,
) {
    // Keyed on map only: a new map resets the chosen date to selectedDate, while a later change to
    // selectedDate alone leaves the user's choice in place.
    var date by remember(map) { mutableStateOf(selectedDate) }
    // Times of the chosen date with duplicate starts dropped, sorted by start and paired with
    // their labels. A date missing from the map gives an empty list, so only the date row is
    // drawn.
    val entries = remember(map, date) {
        map[date].orEmpty()
            .distinctBy { it.startDateTime }
            .sortedBy { it.startDateTime }
            .associateWith { timeLabel(it) }
            .entries.toList()
    }
    LazyVerticalGrid(
        columns = GridCells.Adaptive(96.dp),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(ConnectTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small),
        verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small),
    ) {
        // The date row is the first grid item and spans every column; picking a date updates the
        // local date, which recomputes the entries below.
        item(span = { GridItemSpan(maxLineSpan) }) {
            DateRow(map, date) { date = it }
        }
        // The cell callback receives a nullable time; onTimeClick is called only when it is
        // non-null.
        items(
            count = entries.size,
            itemContent = TimeEntryItemContent(
                entries,
                selectedTime,
                { time -> time?.let(onTimeClick) },
            ),
        )
    }
}

/**
 * Date row and, for the chosen date, each provider with its times, for locations where the
 * provider is chosen too. [providerTimeAction] receives the chosen provider and time.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PriviBexPaneProviderDateTimes(
    provider: CareProvider?,
    map: Map<LocalDate, List<AppointmentProvider>>,
    selectedDate: LocalDate,
    selectedProvider: CareProvider?,
    selectedTime: AppointmentTime?,
    action: (AppointmentTime) -> Unit,
    providerTimeAction: (AppointmentProvider, AppointmentTime) -> Unit,
) {
    var date by remember(map) { mutableStateOf(selectedDate) }
    // Not remembered, so the provider list is looked up again on every composition; a date without
    // providers draws only the date row.
    val providers = map[date].orEmpty()
    LazyVerticalGrid(
        columns = GridCells.Adaptive(96.dp),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(ConnectTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small),
        verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small),
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            DateRow(map, date) { date = it }
        }
        // Each provider adds a full-width header item followed by its slots as grid cells. Slots
        // keep the order they have in the map and are not deduplicated here, unlike the times on
        // the provider-less page.
        providers.forEach { appointmentProvider ->
            item(span = { GridItemSpan(maxLineSpan) }, content = AppointmentProviderItem(appointmentProvider))
            val slots = appointmentProvider.timeSlots
            items(
                count = slots.size,
                itemContent = ProviderTimeItemContent(
                    slots,
                    slots.associateWith { timeLabel(it) },
                    appointmentProvider,
                    selectedProvider,
                    selectedTime,
                    { _, time -> time?.let { providerTimeAction(appointmentProvider, it) } },
                ),
            )
        }
    }
}

/** A provider's photo and name above its times. [modifier] null lays it out at full width. */
@Composable
fun PriviBexPaneProvider(modifier: Modifier?, provider: CareProvider) {
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(top = ConnectTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small),
    ) {
        // Coil shows the default provider drawable while loading, when loading fails and when
        // imageUrl is null; the photo is cropped into a 40 dp circle.
        AsyncImage(
            model = provider.imageUrl,
            contentDescription = null,
            placeholder = painterResource(R.drawable.ic_default_provider),
            error = painterResource(R.drawable.ic_default_provider),
            fallback = painterResource(R.drawable.ic_default_provider),
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(40.dp).clip(CircleShape),
        )
        Text(text = provider.displayName, style = ConnectTheme.typography.titleSmall)
    }
}

/** A time or choice button; the selected one is filled. [modifier] null uses the cell's width. */
@Composable
fun SmallButton(modifier: Modifier?, text: String, isSelected: Boolean, onClick: () -> Unit) {
    // The chosen item is drawn as a filled Button and the others as outlined ones, both with 4 dp
    // padding and single-line text, so selection changes only the style.
    val buttonModifier = (modifier ?: Modifier).fillMaxWidth()
    if (isSelected) {
        Button(onClick = onClick, modifier = buttonModifier, contentPadding = PaddingValues(4.dp)) {
            Text(text = text, maxLines = 1)
        }
    } else {
        OutlinedButton(onClick = onClick, modifier = buttonModifier, contentPadding = PaddingValues(4.dp)) {
            Text(text = text, maxLines = 1)
        }
    }
}

/** One day of the date row: month, weekday and day; dates without times cannot be chosen. */
@Composable
fun DateButton(modifier: Modifier?, date: LocalDate, enabled: Boolean, selected: Boolean, onSelect: () -> Any?) {
    // A disabled date is drawn at 40 % opacity and ignores clicks; a selected one takes the
    // primary container color, and every date keeps the same outline.
    Surface(
        modifier = (modifier ?: Modifier)
            .alpha(if (enabled) 1f else 0.4f)
            .clickable(enabled = enabled) { onSelect() },
        shape = ConnectTheme.shapes.medium,
        color = if (selected) ConnectTheme.colors.colorScheme.primaryContainer else ConnectTheme.colors.colorScheme.surface,
        border = BorderStroke(1.dp, ConnectTheme.colors.colorScheme.outlineVariant),
    ) {
        // A DateCellHeader is built for the date and invoked at once to draw its content inside
        // the surface.
        DateCellHeader(date)()
    }
}

/**
 * Takes List<*> values so both the time map and the provider map can feed the same row.
 */
@Composable
private fun DateRow(map: Map<LocalDate, List<*>>, selected: LocalDate, onSelect: (LocalDate) -> Unit) {
    // Dates come from the map's keys in ascending order. A date is enabled only when its list is
    // non-empty and is selected when it equals selected; for example, keys day 3 → [] and day 1 →
    // [t] give day 1 enabled and day 3 disabled.
    val cells = map.keys.sorted().map { DateCell(it, map[it].orEmpty().isNotEmpty(), it == selected) }
    LazyRow(horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small)) {
        items(
            count = cells.size,
            itemContent = DateCellItemContent(cells, onSelect),
        )
    }
}

/**
 * Built once for the file; DateTimeFormatter is immutable, and ofPattern fixes the default locale
 * at creation for the am/pm text.
 */
private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

/**
 * Label for a time's start. In an English locale, a 09:30 start gives "9:30 am" and 14:05 gives
 * "2:05 pm"; lowercase() with no argument uses the root locale.
 */
private fun timeLabel(time: AppointmentTime): String = time.startDateTime.format(timeFormatter).lowercase()

/**
 * One time button for a label and the times that share it; selected when [selectedTime] is one of
 * them, and a click picks the first. An entry without times draws nothing.
 */
@Composable
fun PriviBexTimeItems(
    entry: Map.Entry<String, List<AppointmentTime>>,
    selectedTime: AppointmentTime?,
    onTimeSelected: (AppointmentTime) -> Unit,
) {
    // An empty entry returns before anything is drawn.
    val time = entry.value.firstOrNull() ?: return
    // Selected when selectedTime is any time under this label, but a click always picks the
    // entry's first time.
    SmallButton(
        modifier = null,
        text = entry.key,
        isSelected = selectedTime != null && selectedTime in entry.value,
        onClick = { onTimeSelected(time) },
    )
}
