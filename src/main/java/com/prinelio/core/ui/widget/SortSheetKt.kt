/*
 * Shows a sort-by list as radio buttons, either inside a ColumnScope or inside a modal bottom
 * sheet. SortSheetContent keeps the tapped option in local state, and a LaunchedEffect keyed on it
 * either asks for permissions or reports the choice at once. SortSheet wraps that content in a
 * ModalBottomSheet. When a choice is reported, SortSheet hides the sheet, waits until it is no
 * longer visible and then calls onSheetDismissed.
 */
@file:JvmName("SortSheetKt")
package com.prinelio.core.ui.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import minified.androidx.compose.ui.text.font.FontWeight
import com.prinelio.core.model.local.search.SortItem
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.platform.model.PermissionDisclosureType
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.platform.ui.theme.CornerShape
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.button.CompoundButtonsRadioButton
import com.prinelio.core.util.rememberPermissionRequest

/**
 * A tap is stored locally first. Distance and travel-time sorts are reported to onSortOptionSelect
 * only after the needed permissions are granted. Other sorts are reported at once.
 */
@Composable
fun ColumnScope.SortSheetContent(
    ascending: Boolean,
    includeBluetooth: Boolean,
    sortOptions: List<SortItem>,
    selectedSortOption: SortType,
    onSortOptionSelect: (SortType) -> Unit,
    textColor: Color = ConnectTheme.colors.ourPalette.textDefaultV2
) {
    // A null value means the user has made no pick yet, or the last pick was denied. The radio
    // buttons then show selectedSortOption.
    val selectedSort = remember { mutableStateOf<SortType?>(null) }

    val spacing = ConnectTheme.spacings.medium
    Text(
        text = stringResource(R.string.filter_sort_by_title_lbl),
        style = ConnectTheme.textStyles.largeMedium.copy(fontWeight = FontWeight.g),
        color = textColor,
        modifier = Modifier
            .padding(horizontal = spacing, vertical = spacing)
    )
    Divider()

    sortOptions.forEach { option ->
        val isSelected = (selectedSort.value ?: selectedSortOption) == option.type
        CompoundButtonsRadioButton(
            text = option.label,
            textStyle = ConnectTheme.textStyles.mediumSmall.copy(
                color = textColor,
            ),
            checked = isSelected,
            contentPadding = PaddingValues(start = spacing, end = ConnectTheme.spacings.small),
            onCheckedChanged = {
                selectedSort.value = option.type
            },
        )
        Divider( modifier = Modifier.padding(start = spacing) )
    }

    // The permission callbacks and the effect outlive a single recomposition. Reading through this
    // state makes them call the latest onSortOptionSelect and not the one captured first.
    val currentOnSortOptionSelect = rememberUpdatedState(onSortOptionSelect)
    val permissionDisclosures = mutableListOf(PermissionDisclosureType.LOCATION)
    // Travel-time sorts also ask for Bluetooth, but only when includeBluetooth is true.
    if (includeBluetooth) {
        permissionDisclosures.add(PermissionDisclosureType.BLUETOOTH)
    }

    // On denial the local pick is cleared, so the shown choice falls back to selectedSortOption
    // and nothing is reported.
    val locationPermissionHandler = rememberPermissionRequest(permissionDisclosures) { granted: Boolean ->
        if (granted) {
            selectedSort.value?.let { currentOnSortOptionSelect.value(it) }
        } else {
            selectedSort.value = null
        }
    }
    // Distance sorts use this list, so they never ask for Bluetooth, whatever includeBluetooth is.
    val locationOnlyPermissionDisclosures = listOf(PermissionDisclosureType.LOCATION)
    val onlyLocationPermissionHandler = rememberPermissionRequest(locationOnlyPermissionDisclosures) { granted: Boolean ->
        if (granted) {
            selectedSort.value?.let { currentOnSortOptionSelect.value(it) }
        } else {
            selectedSort.value = null
        }
    }

    // The effect restarts only when the pick changes, so tapping the option that is already picked
    // does not report it again. On first composition and after a denial the value is null, the
    // else branch runs, and nothing is reported.
    LaunchedEffect(selectedSort.value) {
        when (selectedSort.value) {
            SortType.DISTANCE -> {
                onlyLocationPermissionHandler()
            }
            SortType.TRAVEL_TIME -> {
                locationPermissionHandler()
            }
            else -> {
                selectedSort.value?.let { currentOnSortOptionSelect.value(it) }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SortSheet(
    ascending: Boolean,
    sortOptions: List<SortItem>,
    selectedSortType: SortType,
    onSortTypeSelect: (SortType) -> Unit,
    onSheetDismissed: () -> Unit
) {
    // hideSheet becomes true only after a choice has been reported, and the shown code never
    // resets it.
    val sheetState = rememberModalBottomSheetState()
    val hideSheet = remember { mutableStateOf(false) }

    ModalBottomSheet(
        onDismissRequest = onSheetDismissed,
        sheetState = sheetState,
        shape = CornerShape.bottomSheet,
        dragHandle = null,
    ) {
        // includeBluetooth is false here, so travel-time sorts ask for location only.
        SortSheetContent(
            ascending = ascending,
            includeBluetooth = false,
            sortOptions = sortOptions,
            selectedSortOption = selectedSortType,
            onSortOptionSelect = { sortType ->
                onSortTypeSelect(sortType)
                hideSheet.value = true
            },
        )
    }

    // Animates the sheet closed after a choice has been reported.
    LaunchedEffect(hideSheet.value) {
        if (hideSheet.value) {
            sheetState.hide()
        }
    }

    val currentOnSheetDismissed = rememberUpdatedState(onSheetDismissed)
    // Keying on isVisible reruns this check as the hide finishes. onSheetDismissed is called only
    // once the sheet is both marked for hiding and no longer visible, so the caller is told after
    // the animation and not at the moment of the tap.
    LaunchedEffect(hideSheet.value, sheetState.isVisible) {
        if (hideSheet.value && !sheetState.isVisible) {
            currentOnSheetDismissed.value()
        }
    }
}
