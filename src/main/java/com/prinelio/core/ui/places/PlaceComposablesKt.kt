/*
 * Compose helpers that render a place's details and saved-location cards, plus a few plain
 * builders. showPlaceDetails stacks address lines, a travel indicator, and a row with the open
 * status and either the next appointment or a place count; any part whose argument is null is
 * skipped. showPlaceCount and showNextAppointment both end in showLabeledText, which draws a label
 * followed by a bold, colored value. showPlacesSection passes each SavedLocationSummary to
 * showSavedLocationItem inside a SavedItemSection. The non-composable functions build a
 * PlaceButton for an ActionLink and return fixed sample values.
 */
package com.prinelio.core.ui.places

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.map.IndoorMapPoint
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.model.local.place.OpenStatus
import com.prinelio.core.model.local.place.PlaceLocationInfo
import com.prinelio.core.model.local.place.PlaceSummary
import com.prinelio.core.model.local.place.PlaceTravel
import com.prinelio.core.model.local.place.SavedLocationSummary
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.SavedItem
import com.prinelio.core.ui.widget.SavedItemActionButton
import com.prinelio.core.ui.widget.SavedItemDeleteButton
import com.prinelio.core.ui.widget.SavedItemSection
import com.prinelio.core.ui.widget.travelIndicator
import com.prinelio.core.util.dateTimeFormatter
import com.prinelio.core.util.formatDistance
import com.prinelio.core.util.getBrandedString
import com.prinelio.core.util.onLongClickCopy
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Uses the link's display label as the text, ActionLinkClick as the tap handler and
 * onLongClickCopy as the long-press handler; index and entryPlaceMapId go to ActionLinkClick
 * unchanged.
 */
public fun actionLinkButton(
  index: Int,
  context: Context,
  link: ActionLink,
  entryPlaceMapId: Int?,
): PlaceButton {
  return PlaceButton(
    label = link.getDisplayLabel(),
    onClick = ActionLinkClick(index, context, link, entryPlaceMapId),
    onLongClick = onLongClickCopy(link, context)
  )
}

/**
 * Returns the same constant UTC timestamp on every call, so code that uses it gets output that
 * does not depend on the clock.
 */
internal fun sampleDateTime(): ZonedDateTime {
  return ZonedDateTime.of(2023, 1, 31, 12, 30, 0, 0, ZoneId.of("UTC"))
}

/**
 * Counts above 120 show the lot_full_if_parked string instead of a number, so 121 shows that
 * string while 120 shows place_count formatted with 120; either value sits behind the wait_time
 * label.
 */
@Composable
public fun showPlaceCount(count: Int, modifier: Modifier = Modifier) {
  val text = if (count > 120) {
    stringResource(R.string.lot_full_if_parked)
  } else {
    stringResource(R.string.place_count, count)
  }

  showLabeledText(
    label = stringResource(R.string.wait_time),
    value = text,
    color = ConnectTheme.colors.extended.waitTime,
    modifier = modifier
  )
}

/**
 * Text is capped at two lines and ends in an ellipsis when it overflows.
 */
@Composable
public fun showLineText(line: String, modifier: Modifier = Modifier) {
  Text(
    line,
    modifier = modifier,
    color = ConnectTheme.colors.material.onSurface,
    overflow = TextOverflow.Ellipsis,
    maxLines = 2,
    style = ConnectTheme.typography.bodyText,
  )
}

@Composable
@JvmName("showPlacesSection")
public fun showPlacesSection(
  modifier: Modifier = Modifier,
  moreImageButtonColor: Color = LocalContentColor.current,
  dialogBackgroundColor: Color,
  dialogBorderColor: Color,
  title: String = getBrandedString(R.string.places),
  places: List<SavedLocationSummary>,
  onMoreClick: () -> Unit,
  onLocationClick: (SavedLocationSummary, Int) -> Unit,
  onGoClick: (SavedLocationSummary, Int) -> Unit,
) {
  // The click index comes from SavedItemSection, but the card's Go index comes from
  // places.indexOf, which returns the first equal element; if the list holds equal summaries, each
  // one's Go click reports the first one's index. Cards here always get deleteButton = null, so no
  // delete control is shown.
  SavedItemSection(
    modifier = modifier,
    androidBackground = moreImageButtonColor,
    title = title,
    items = places,
    onMoreClick = onMoreClick,
    onItemClick = { index, place -> onLocationClick(place, index) },
    itemContent = { place -> val index = places.indexOf(place)
      showSavedLocationItem(
        modifier = Modifier,
        backgroundColor = dialogBackgroundColor,
        borderColor = dialogBorderColor,
        locationSummary = place,
        onGoClick = { onGoClick(place, index) },
        deleteButton = null,
      )
    },
  )
}

/**
 * Each argument is optional, and null skips that part. When both nextAppointment and placeCount
 * are given, only the appointment is shown.
 */
@Composable
public fun showPlaceDetails(
  modifier: Modifier = Modifier,
  locationInfo: PlaceLocationInfo?,
  travel: PlaceTravel?,
  openStatus: OpenStatus?,
  nextAppointment: ZonedDateTime? = null,
  placeCount: Int? = null,
) {
  // This one dimension sets the travel indicator's end padding and the horizontal padding of the
  // status row, so both line up.
  val horizontalPadding = dimensionResource(R.dimen.place_details_horizontal_padding)
  Column(modifier) {
    if (locationInfo != null) {
      // Wrapping the address in SelectionContainer lets the user select and copy the address text.
      SelectionContainer {
        Column {
          showAddressLines(locationInfo)
        }
      }
    }
    if (travel != null) {
      showTravelIndicator(
        travel,
        modifier = Modifier
          .padding(start = 14.dp, top = 4.dp, end = horizontalPadding),
      )
    }
    Spacer(modifier = Modifier.height(2.dp))
    Row(
      modifier = Modifier
        .padding(top = 2.dp)
        .padding(horizontal = horizontalPadding)
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.Top,
    ) {

      if (openStatus != null) {
        showOpenStatus(openStatus)
      }
      // Checking the appointment first gives it priority, so placeCount appears only when
      // nextAppointment is null.
      if (nextAppointment != null) {
        Spacer(modifier = Modifier.height(8.dp))
        showNextAppointment(nextAppointment)
      } else if (placeCount != null) {
        Spacer(modifier = Modifier.height(8.dp))
        showPlaceCount(placeCount)
      }
    }
  }
}

/**
 * isOpen has three states: true or false adds a bold prefix in the open or closed color, followed
 * by a space, before messageText. null shows only messageText, and the onSurface color chosen in
 * that case is never used, because there is no prefix to style.
 */
@Composable
public fun showOpenStatus(openStatus: OpenStatus, modifier: Modifier = Modifier) {
  val (color, prefix) = when (openStatus.isOpen) {
    true -> ConnectTheme.colors.extended.openIndicator to
      stringResource(R.string.open_status_open)

    false -> ConnectTheme.colors.extended.closedIndicator to
      stringResource(R.string.open_status_closed)

    null -> ConnectTheme.colors.material.onSurface to null
  }
  val text = buildAnnotatedString {
    prefix?.let {
      withStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
        append(it)
      }
      append(" ")
    }
    append(openStatus.messageText)
  }
  Text(
    modifier = modifier,
    text = text,
    color = ConnectTheme.colors.material.onSurface,
    style = ConnectTheme.typography.labelText,
  )
}

/**
 * Emits line1 through line4 in order and skips only null lines, so an empty string still takes a
 * row. It emits directly into the caller's layout, which is why showPlaceDetails wraps it in a
 * Column.
 */
@Composable
public fun showAddressLines(locationInfo: PlaceLocationInfo) {
  locationInfo.line1?.let { line ->
    showLineText(line)
  }
  locationInfo.line2?.let { line ->
    showLineText(line)
  }
  locationInfo.line3?.let { line ->
    showLineText(line)
  }
  locationInfo.line4?.let { line ->
    showLineText(line)
  }
}


@Composable
public fun showPlaceSummary(
  item: PlaceSummary,
  modifier: Modifier = Modifier,
  onClick: () -> Unit,
  onLongClick: (() -> Unit)? = null,
  placeButton: PlaceButton? = null,
  showDividerLine: Boolean = false,
) {
  // Sets LocalContentColor to onSurface, so any content inside PlaceSummaryContent that has no
  // explicit color uses it.
  CompositionLocalProvider(
    LocalContentColor provides ConnectTheme.colors.material.onSurface
  ) {
    PlaceSummaryContent(
      onLongClick = onLongClick,
      onClick = onClick,
      placeButton = placeButton,
      summary = item,
      showDividerLine = showDividerLine
    )
  }
}

/**
 * The text is cached with remember, keyed on the distance or the minutes, and any other
 * PlaceTravel subtype gets empty text. Minutes of 1 or less, including 0, give one_minute; under
 * 60 give minutes; exactly 60 gives one_hour.
 */
@Composable
public fun showTravelIndicator(travel: PlaceTravel, modifier: Modifier = Modifier) {
  val context = LocalContext.current
  val iconRes = travel.iconRes
  val text = when (travel) {
    is PlaceTravel.Distance -> remember(travel.distanceFeet) {
      formatDistance(travel.distanceFeet, context)
    }

    is PlaceTravel.TravelTime -> remember(travel.timeMinutes) {
      val minutes = travel.timeMinutes
      when {
        minutes <= 1 -> context.getString(R.string.one_minute)
        minutes < 60 -> context.getString(R.string.minutes, minutes)
        minutes == 60 -> context.getString(R.string.one_hour)
        else -> {
          // Beyond an hour, the minutes are rounded up to the next multiple of 15 before they are
          // split into hours. For example, 61 gives ceil(4.07)=5, so 75 minutes, which is 1 hour
          // and 15 minutes and uses hours_minutes_one_hour(15). 119 becomes 120, which is 2 hours
          // with no remainder and uses hours(2).
          val quantizedMinutes = kotlin.math.ceil(minutes / 15.0).toInt() * 15
          val hour = quantizedMinutes / 60
          val remainingMinutes = quantizedMinutes % 60
          // From ten hours up the minutes are dropped: 601 rounds to 615, which gives hour 10 and
          // remainder 15, but the result is just hours(10).
          if (hour < 10) {
            if (remainingMinutes > 0) {
              if (hour == 1) {
                context.getString(R.string.hours_minutes_one_hour, remainingMinutes)
              } else {
                context.getString(R.string.hours_minutes, hour, remainingMinutes)
              }
            } else {
              context.getString(R.string.hours, hour)
            }
          } else {
            context.getString(R.string.hours, hour)
          }
        }
      }
    }

    else -> ""
  }
  travelIndicator(modifier, iconRes, text)
}

@Composable
public fun showLabeledText(
  label: String,
  value: String,
  color: Color,
  modifier: Modifier
) {
  // Builds the label, a space, and then the value in bold with the given color; the whole text is
  // aligned to the end.
  Text(
    text = buildAnnotatedString {
      append(label)
      append(" ")
      withStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold)) {
        append(value)
      }
    },
    modifier = modifier,
    color = ConnectTheme.colors.material.onSurface,
    textAlign = TextAlign.End,
    style = ConnectTheme.typography.labelText,
  )
}

@Composable
public fun showNextAppointment(nextAppointment: ZonedDateTime, modifier: Modifier = Modifier) {
  // now is read again on each recomposition, so the chosen format only changes across midnight
  // when something triggers a recomposition.
  val now = ZonedDateTime.now()
  val today = now.truncatedTo(ChronoUnit.DAYS)
  val nextDay = today.plusDays(1L)
  val nextWeek = today.plusDays(7L)

  // ZonedDateTime comparison uses the instant. Anything before the start of tomorrow, past times
  // included, uses dateTimeFormatter(). Anything before the start of the day seven days from today
  // shows the time and weekday. Later dates show the month and day. For example, with now at
  // 10:00, an appointment at 09:00 tomorrow takes the middle branch.
  val formatter: DateTimeFormatter = if (nextAppointment < nextDay) {
    dateTimeFormatter()
  } else if (nextAppointment < nextWeek) {
    val context = LocalContext.current
    // With no keys, the pattern is fixed while this call stays in composition, so a later change
    // to the 24-hour setting is not picked up until it is recreated.
    remember {
      DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(context)) "HH:mm EEE" else "h:mm a EEE")
    }
  } else {
    remember { DateTimeFormatter.ofPattern("MMM d") }
  }
  // The formatted text is recomputed only when the appointment or the formatter instance changes.
  val textMessage = remember(nextAppointment, formatter) {
    nextAppointment.format(formatter)
  }
  showLabeledText(
    label = stringResource(R.string.next_appointment),
    value = textMessage,
    color = ConnectTheme.colors.extended.nextAppointment,
    modifier = modifier
  )
}

/**
 * Shows a saved location item.
 *
 * @param modifier Modifier to apply to the item
 * @param contentColor The color of the item's icon
 * @param backgroundColor The background color of the item
 * @param borderColor The border color of the item
 * @param locationSummary SavedLocationSummary to display
 * @param onGoClick Action to perform when the navigation button is clicked
 * @param deleteButton Delete button to show, or null for none
 *
 */
@Composable
public fun showSavedLocationItem(
  modifier: Modifier = Modifier,
  contentColor: Color = LocalContentColor.current,
  backgroundColor: Color,
  borderColor: Color,
  locationSummary: SavedLocationSummary,
  onGoClick: () -> Unit,
  deleteButton: SavedItemDeleteButton?,
) {
  // A Pin saved location changes the background content, the drawable passed as
  // backgroundImageAlpha, and the image scale (Inside for pins, Crop otherwise).
  val style = locationSummary.savedLocation
  val isDroppedPin = style is SavedLocation.Pin

  SavedItem(
    modifier = modifier,
    cardTextColor = contentColor,
    backgroundDarkColor = backgroundColor,
    backgroundLightColor = borderColor,
    backgroundImageContent = if (isDroppedPin) ConnectTheme.colors.extended.surfaceLesser else null,
    backgroundImageUrl = locationSummary.imageUrl,
    backgroundImageAlpha = if (isDroppedPin) R.drawable.dropped_pin_image else R.drawable.location_image,
    imageClip = ConnectTheme.shapes.card,
    imageContentScale = if (isDroppedPin) ContentScale.Inside else ContentScale.Crop,
    name = locationSummary.name,
    dateValue = locationSummary.locationDescription,
    actionButton = if (locationSummary.goButtonAllowed) {
      // The Navigate action appears only when goButtonAllowed is true; otherwise actionButton is
      // null.
      SavedItemActionButton(stringResource(R.string.navigation_navigate), onGoClick)
    } else {
      null
    },
    deleteButton = deleteButton,
  )
}

/**
 * Returns a pin summary with a zeroed IndoorMapPoint, no imageUrl and the Go button allowed. The
 * description contains a newline, so it spans two lines.
 */
public fun sampleDroppedPinSummary(): SavedLocationSummary {
  val droppedPin = SavedLocation.Pin(
    DroppedPin(
      "Dropped Pin",
      IndoorMapPoint(
        0, 0, 0,
        Point(0f, 0f),
      )
    )
  )

  return SavedLocationSummary(
    savedLocation = droppedPin,
    name = "Dropped Pin",
    locationDescription = "Site\nBuilding, Floor",
    imageUrl = null,
    goButtonAllowed = true,
  )
}
