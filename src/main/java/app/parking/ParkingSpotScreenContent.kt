/*
 * Lays out the spot-picking panel from a SelectedParkingState. It shows a help text, a row for the
 * chosen area, a row for the chosen level that animates in only while a level name exists, and a
 * full-width save button. The state object supplies every label, flag and click handler. This
 * composable only reads it, so user actions go back through those callbacks.
 */
package app.parking

import com.prinelio.core.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.parking.spot.ParkingSpotTitleRow
import com.prinelio.core.ui.widget.getNavBarPadding
import com.prinelio.core.ui.widget.button.shapedContentButton

@Composable
internal fun ParkingSpotScreenContent(
    state: SelectedParkingState,
) {
    // Navigation-bar padding is applied first and card spacing second, so the content clears the
    // system bar and is then inset by the card spacing.
    val span = Modifier
        .padding(getNavBarPadding())
        .padding(ConnectTheme.spacing.card)
    Column(
        modifier = span,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.pick_parking_spot_help),
            style = ConnectTheme.typography.body,
        )
        ParkingSpotTitleRow(
            modifier = Modifier.padding(top = ConnectTheme.spacing.card),
            title = state.selectedAreaName,
            onEdit = if (state.areaEditAllowed) state.onAreaEditClick else null,
        )
        AnimatedVisibility(
            visible = state.selectedLevelName != null,
            content = {
                ParkingSpotTitleRow(
                    modifier = Modifier.padding(top = ConnectTheme.spacing.card),
                    title = state.selectedLevelName.orEmpty(),
                    onEdit = if (state.levelEditAllowed) state.onLevelEditClick else null,
                )
            },
        )

        // Saving calls the state's onSaveClick directly.
        shapedContentButton(
            onClick = state.onSaveClick,
            modifier = Modifier
                .padding(top = ConnectTheme.spacing.card)
                .fillMaxWidth(),
            content = {
                Text(stringResource(R.string.spot_parking_content))
            }
        )
    }
}
