/*
 * Lays out the body of the location filter as a scrolling column: a near-you option, a postal code
 * option, an animated postal code field and the distance options. It keeps no state of its own.
 * Everything comes from the state, miles and callbacks passed in, and each click goes back to the
 * caller. Selection highlights follow the subtype of the state, the postal field appears only for
 * a NearPostalCode state, and the distance options are enabled whenever any location is set.
 */
package com.prinelio.core.ui.search.filter.location

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R

@Composable
internal fun FilterContent(
    innerPadding: PaddingValues,
    showNearUserSection: Boolean,
    state: LocationFilterViewModel.LocationFilterState?,
    onNearUserClick: () -> Unit,
    onPostalCodeClick: () -> Unit,
    miles: Int?,
    onMilesSelected: (Int) -> Unit,
    onClear: () -> Unit,
    onPostalCodeChange: (String) -> Unit
){
    val contentPadding = ConnectTheme.dimensions.contentPadding

    // The window insets are consumed before the padding is applied, so inset-aware children do not
    // add the scaffold insets a second time.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .consumeWindowInsets(innerPadding)
            .padding(innerPadding)
            .padding(vertical = ConnectTheme.dimensions.contentVerticalPadding),
    ) {
        // "Near User" option, shown only when the caller enables it
        if (showNearUserSection) {
            LocationButton(
                contentPadding = PaddingValues(horizontal = contentPadding),
                text = stringResource(R.string.txt_search_near_you),
                isSelected = state is LocationFilterViewModel.LocationFilterState.NearUser,
                onClick = onNearUserClick
            )
        }
        // always visible
        LocationButton(
            contentPadding = PaddingValues(horizontal = contentPadding),
            text = stringResource(R.string.txt_select_zip),
            isSelected = state is LocationFilterViewModel.LocationFilterState.NearPostalCode,
            onClick = onPostalCodeClick
        )
        // The nullable cast feeds the field its text and error flag. The boolean controls whether
        // the field is shown and also asks it to take focus as it appears.
        val postalState = state as? LocationFilterViewModel.LocationFilterState.NearPostalCode
        val postalLaunched = state is LocationFilterViewModel.LocationFilterState.NearPostalCode
        AnimatedVisibility(visible = postalLaunched) {
            // Pressing the keyboard Done action calls the caller's onClear.
            PostalCodeField(
                state = postalState,
                onDone = onClear,
                onValueChange = onPostalCodeChange,
                requestFocus = postalLaunched
            )
        }
        // Distance options are enabled only when a location is set
        DistanceOptions(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConnectTheme.dimensions.contentSpacing)
                .padding(horizontal = contentPadding),
            selected = miles,
            enabled = state != null,
            onMilesSelected = onMilesSelected
        )
    }
}
