/*
 * Builds a debug screen that lists pcap entries and lets the user act on each one. PcapListScreen
 * collects several state flows from the view model and passes their current values, along with
 * view-model method references, down to the stateless PcapListContent. That composable hands them
 * on to the top bar, the footer, the list pane, three slide-in panels and a playback dialog.
 * Clicks travel back up as callbacks into the view model, so the composables here keep no state of
 * their own apart from one remembered date string. Whenever the active pcap id changes, the screen
 * passes the Android context and the new id to the view model.
 */
package com.prinelio.core.ui.debug.pcap

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.remote.api.pcap.PcapState
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.Footer
import com.prinelio.core.ui.widget.dialog.StandardAlertDialog

import java.time.format.DateTimeFormatter

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

/**
 * Returns a Pcap with fixed demo values plus the given id and state. One field is set from
 * Clock.System.now() at call time, so two calls give different timestamps.
 */
fun createSamplePcap(id: Int, state: PcapState) = Pcap(
    id,
    "Demo Campus",
    6,
    "Samsung Galaxy S1",
    "Issues south level 5 near entrance by elevators to gift shop",
    listOf("Android", "Parking"),
    true,
    false,
    "test.user@mail.example",
    Clock.System.now(),
    state,
)

/**
 * Draws the single action button for a pcap. Its color and its label both follow pcap.state. A
 * click reports the whole pcap, not a target state, so the caller decides which transition to
 * make.
 */
@Composable
fun PcapActionButton(
    modifier: Modifier = Modifier,
    pcap: Pcap,
    onPcapActionClick: (Pcap) -> Unit,
) {
    Button(
        onClick = { onPcapActionClick(pcap) },
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = when (pcap.state) {
                PcapState.NOT_DOWNLOADED -> ConnectTheme.colors.colorScheme.primary
                PcapState.ACTIVE -> ConnectTheme.colors.extendedColorScheme.info
                PcapState.DOWNLOADED -> ConnectTheme.colors.extendedColorScheme.accent
            },
            contentColor = ConnectTheme.colors.colorScheme.onPrimary,
        )
    ) {
        // Labels pair with the colors above: a downloaded entry offers Activate, an active one
        // offers Deactivate, and a not-downloaded one offers Download.
        when (pcap.state) {
            PcapState.DOWNLOADED -> Text("Activate")
            PcapState.ACTIVE -> Text("Deactivate")
            PcapState.NOT_DOWNLOADED -> Text("Download")
            else -> throw IllegalStateException("Invalid State for Pcap!")
        }
    }
}

/**
 * Places a localized actions label beside the same state-driven button, spread evenly across the
 * full width with horizontal and vertical spacing from the theme.
 */
@Composable
fun PcapActionRow(
    pcap: Pcap,
    onPcapActionClick: (Pcap) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = ConnectTheme.spacingScheme.itemSpacing,
                vertical = ConnectTheme.spacingScheme.smallSpacing,
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        Text(stringResource(R.string.actions))
        PcapActionButton(
            pcap = pcap,
            onPcapActionClick = onPcapActionClick,
        )
    }
}

/**
 * One list row for a pcap, in this order: a notes heading; device info and id beside the action
 * button; capture time and capturer; then tags, if there are any. A tap anywhere in the row
 * outside the button reports the pcap through onPartialPlaybackClicked.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PcapListItem(
    pcap: Pcap,
    onPcapActionClick: (Pcap) -> Unit,
    onShowTagsClicked: (Pcap) -> Unit,
    onPartialPlaybackClicked: (Pcap) -> Unit
) {
    // remember has no key here, so the string is computed once for this composition slot and kept
    // across recompositions. The pattern puts the month first and uses an unpadded 24-hour hour,
    // so an evening time of 9:05 shows as 21:05 and a morning one as 9:05.
    val capturedAt = remember {
        // The instant is converted in the device's current default time zone, so the same capture
        // shows a different wall-clock time on devices set to different zones.
        val capturedDate = pcap.capturedAt.toLocalDateTime(TimeZone.currentSystemDefault())
        DateTimeFormatter.ofPattern("MM-dd-yyyy H:mm").format(capturedDate.toJavaLocalDateTime())
    }
    // combinedClickable needs the ExperimentalFoundationApi opt-in above. The clickable modifier
    // comes before the padding, so taps on the padded area also count.
    Column(
        modifier = Modifier
            .combinedClickable(onClick = {
                onPartialPlaybackClicked(pcap)
            }, onLongClick = {
            })
            .padding(
                top = ConnectTheme.spacingScheme.itemSpacing,
                bottom = ConnectTheme.spacingScheme.smallSpacing
            ),
    ) {
        Text(
            pcap.displayNotes,
            modifier = Modifier.padding(
                horizontal = ConnectTheme.spacingScheme.itemSpacing
            ),
            style = ConnectTheme.typography.headingSmall,
        )

        // The End arrangement and the weighted column below together keep the button at the right
        // edge, while the text column takes all the remaining width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ConnectTheme.spacingScheme.itemSpacing
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = ConnectTheme.spacingScheme.tinyPadding),
            ) {
                Text(
                    pcap.deviceInfo,
                    color = ConnectTheme.colors.extendedColorScheme.secondaryText,
                    style = ConnectTheme.typography.bodySmall
                )
                // The id is shown as plain text under the device info, in the same secondary
                // style.
                Text(
                    pcap.id.toString(),
                    color = ConnectTheme.colors.extendedColorScheme.secondaryText,
                    style = ConnectTheme.typography.bodySmall
                )
            }
            PcapActionButton(
                pcap = pcap,
                modifier = Modifier
                    .padding(start = ConnectTheme.spacingScheme.tinyPadding),
                onPcapActionClick = onPcapActionClick
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ConnectTheme.spacingScheme.itemSpacing
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both texts take weight 1f, so the date and the capturer split the row in half. The
            // capturer is right-aligned and cut to one line with an ellipsis when it is too long.
            Text(
                capturedAt,
                modifier = Modifier.weight(1f),
                style = ConnectTheme.typography.headingSmall
            )
            Text(
                pcap.capturedBy,
                modifier = Modifier.weight(1f),
                color = ConnectTheme.colors.extendedColorScheme.secondaryText,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ConnectTheme.typography.bodySmall
            )
        }
        // The tag row is composed only when the list has tags, so an item without tags gets no
        // padded empty row.
        if (pcap.tags.isNotEmpty()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = ConnectTheme.spacingScheme.itemSpacing),
                horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacingScheme.itemSpacing)
            ) {
                // Each tag becomes its own lazy item. A tap on any chip reports the whole pcap,
                // not the tag that was tapped.
                pcap.tags.forEach {
                    item {
                        LabelChip(it) {
                            onShowTagsClicked(pcap)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Alert dialog for playback options. Dismissing it, either with the Cancel button or by tapping
 * outside, calls onEditStopClicked. The confirm slot passes the options to PcapPlaybackButtons and
 * wires its play, pause and stop to the play-to-start, play-from-start and edit-start callbacks.
 */
@Composable
fun PcapPlaybackOptionsDialog(
    options: PcapListViewModel.PcapPlaybackOptions,
    onPlayToStartClicked: () -> Unit,
    onPlayFromStartClicked: () -> Unit,
    onEditStartClicked: () -> Unit,
    onEditStopClicked: () -> Unit,
) {
    StandardAlertDialog(
        onDismiss = onEditStopClicked,
        dismissButton =
            {
                TextButton(onClick = onEditStopClicked) {
                    Text("Cancel")
                }
            },
        title = null, text =
            {
                Text(
                    "Hello World",
                    modifier = Modifier,
                )
            },
        confirmButton =
            {
                PcapPlaybackButtons(
                    options = options,
                    onPlay = onPlayToStartClicked,
                    onPause = onPlayFromStartClicked,
                    onStop = onEditStartClicked
                )
            }
    )
}

/**
 * Stateless layout of the whole screen: every value and callback comes from the caller. The three
 * panels and the dialog are emitted before the Scaffold in the same parent. The Scaffold itself
 * holds the search bar, the refreshable list and the footer.
 */
@Composable
fun PcapListContent(
    showType: PcapListViewModel.PcapShowType,
    onShowTypeSelected: (String) -> Unit,
    gozioSearchQuery: String,
    onGozioSearchQueryChanged: (String) -> Unit,
    pcapList: List<Pcap>,
    onPcapActionClicked: (Pcap) -> Unit,
    onPartialPlaybackClicked: (Pcap) -> Unit,
    onFilterPanelClicked: () -> Unit,
    onActionsPanelClicked: () -> Unit,
    onRefreshRequested: () -> Unit,
    isRefreshing: Boolean,
    isFilterPanelOpen: Boolean,
    onSearchClicked: () -> Unit,
    isActionsPanelOpen: Boolean,
    onPlaybackHouseClicked: () -> Unit,
    onShowTodayDate: () -> Unit,
    isPlaybackPanelOpen: Boolean,
    onPlaybackPanelClicked: () -> Unit,
    pcapPlaybackOptions: PcapListViewModel.PcapPlaybackOptions?,
    onPlayToStartClicked: () -> Unit,
    onPlayFromStartClicked: () -> Unit,
    onEditStartClicked: () -> Unit,
    onEditStopClicked: () -> Unit,
) {
    // Each panel is composed only while its flag is true. AnimatedVisibility animates it in and
    // out whenever the flag flips.
    AnimatedVisibility(
        visible = isFilterPanelOpen,
    ) {
        PcapListFilterContent(
            searchClicked = onSearchClicked,
        )
    }

    AnimatedVisibility(
        visible = isActionsPanelOpen,
    ) {
        PcapListActionsContent(
            onTodayDateClicked = onShowTodayDate,
            onPlaybackHouseClicked = onPlaybackHouseClicked,
        )
    }

    AnimatedVisibility(
        visible = isPlaybackPanelOpen,
    ) {
        PcapPlaybackButtonsContent(
            onPcapClearClicked = onPlaybackPanelClicked
        )
    }

    // A non-null options value is the only thing that shows the dialog, so the caller closes it by
    // setting the value back to null.
    if (pcapPlaybackOptions != null) {
        PcapPlaybackOptionsDialog(
            options = pcapPlaybackOptions,
            onEditStopClicked = onEditStopClicked,
            onEditStartClicked = onEditStartClicked,
            onPlayToStartClicked = onPlayToStartClicked,
            onPlayFromStartClicked = onPlayFromStartClicked
        )
    }

    // Inside the list, the tag callback is the same function the top bar uses for search query
    // changes.
    Scaffold(
        topBar = {
            PcapListSurface(
                gozioSearchQuery = gozioSearchQuery,
                onGozioSearchQueryChanged = onGozioSearchQueryChanged,
                showType = showType,
                onShowTypeSelected = onShowTypeSelected,
            )
        },
        bottomBar = {
            PcapListFooter(
                onFilterPanelClicked = onFilterPanelClicked,
                onActionsPanelClicked = onActionsPanelClicked,
            )
        },
        content = {
            PullToRefreshPane(
                isRefreshing = isRefreshing,
                onRefreshRequested = onRefreshRequested,
                pcapList = pcapList,
                onPcapActionClick = onPcapActionClicked,
                onShowTagsClicked = onGozioSearchQueryChanged,
                onPartialPlaybackClicked = onPartialPlaybackClicked
            )
        }
    )
}

/**
 * Entry point for the screen. Each flow is collected with collectAsStateWithLifecycle, so
 * collection pauses while the lifecycle is below STARTED. The view model comes from Hilt unless a
 * caller passes one in.
 */
@Composable
fun PcapListScreen(
    viewModel: PcapListViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val isFilterPanelOpen by viewModel.isFilterPanelOpen.collectAsStateWithLifecycle()
    val isActionsPanelOpen by viewModel.isActionsPanelOpen.collectAsStateWithLifecycle()
    val isPlaybackPanelOpen by viewModel.isPlaybackPanelOpen.collectAsStateWithLifecycle()
    val activePcapId by viewModel.activePcapId.collectAsStateWithLifecycle()
    val pcapPlaybackOptions by viewModel.pcapPlaybackOptions.collectAsStateWithLifecycle()
    // The context is captured for the view-model calls that need it: the active-id effect and the
    // row tap handler.
    val context = LocalContext.current

    // Runs again whenever the active pcap changes
    LaunchedEffect(activePcapId) {
        // The effect is keyed on the id, so it also runs once on first composition with the
        // initial value. A change while it is still running cancels the old coroutine before a new
        // one starts.
        viewModel.onActivePcapIdChanged(context, activePcapId)
    }

    // Most callbacks are method references. Only the row tap is a lambda, because it has to add
    // the context to the call.
    PcapListContent(
        showType = uiState.showType,
        onShowTypeSelected = viewModel::onPcapShowTypeSelected,
        gozioSearchQuery = uiState.searchQuery,
        onGozioSearchQueryChanged = viewModel::onGozioSearchQueryChanged,
        pcapList = uiState.pcaps,
        onPcapActionClicked = viewModel::onActionSelected,
        onPartialPlaybackClicked = { pcap -> viewModel.onDescriptionSelected(context, pcap) },
        onFilterPanelClicked = viewModel::onPcapFilterPanelClicked,
        onActionsPanelClicked = viewModel::onPcapActionsPanelClicked,
        onRefreshRequested = viewModel::refreshPcaps,
        isRefreshing = uiState.isRefreshing,
        isFilterPanelOpen = isFilterPanelOpen,
        onSearchClicked = viewModel::onSearchSelected,
        isActionsPanelOpen = isActionsPanelOpen,
        onPlaybackHouseClicked = viewModel::onPlaybackLiveSelected,
        onShowTodayDate = viewModel::showTodaysDate,
        isPlaybackPanelOpen = isPlaybackPanelOpen,
        onPlaybackPanelClicked = viewModel::onPcapPlaybackPanelClicked,
        pcapPlaybackOptions = pcapPlaybackOptions,
        onPlayToStartClicked = viewModel::onPlayToStartClicked,
        onPlayFromStartClicked = viewModel::onPlayFromStartClicked,
        onEditStartClicked = viewModel::onEditStartClicked,
        onEditStopClicked = viewModel::onEditStopClicked,
    )
}

/**
 * Top bar wrapper that gives the search and show-type controls a Surface background and passes its
 * four arguments through in the same order.
 */
@Composable
fun PcapListSurface(
    gozioSearchQuery: String,
    onGozioSearchQueryChanged: (String) -> Unit,
    showType: PcapListViewModel.PcapShowType,
    onShowTypeSelected: (String) -> Unit
) {
    Surface {
        PcapListButtonContent(gozioSearchQuery, onGozioSearchQueryChanged, showType, onShowTypeSelected)
    }
}

/**
 * PcapListScreen => PcapListContent => Footer
 */
@Composable
fun PcapListFooter(
    onFilterPanelClicked: () -> Unit,
    onActionsPanelClicked: () -> Unit,
) {
    // The footer holds the button row. Its filter and actions clicks go straight to the two panel
    // callbacks.
    Footer(
        content =
            {
                PcapButtonRowContent(
                    filterClicked = onFilterPanelClicked,
                    actionsClicked = onActionsPanelClicked
                )
            }
    )
}
