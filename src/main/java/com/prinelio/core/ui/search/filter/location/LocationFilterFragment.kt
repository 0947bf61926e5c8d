/*
 * Lets the user limit the search by location, either near their own position or by a typed postal
 * code, plus a mile radius, and then apply or cancel. LocationFilterFragment hosts
 * LocationFilterScreen, which reads location state, radius and a checking flag from
 * LocationFilterViewModel and passes every user action back to it as a callback.
 * LocationFilterContent lays out the scaffold, DistanceOptions draws the radius row, and
 * SelectableOption and LocationOption draw single choices. A back press closes the model before
 * the fragment pops itself. A raised checking flag triggers a permission refresh and a focus move
 * before the model is told it was handled.
 */
package com.prinelio.core.ui.search.filter.location

import locationfilter.LocationSearchHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.res.stringResource

import com.prinelio.core.R
import com.prinelio.core.util.extensions.createComposeView

import dagger.hilt.android.AndroidEntryPoint

import ui.filter.TextButtonLabel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.CompoundButton
import com.prinelio.core.util.TrackScreenView as Screen
import com.prinelio.core.util.hasLocationPermission

@AndroidEntryPoint
class LocationFilterFragment : Hilt_LocationFilterFragment {

    constructor() : super()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen gets enabled = false, which only switches off the top-bar Done text; onClose
        // pops this fragment off the parent back stack.
        return createComposeView(
            content = {
                LocationFilterScreen(enabled = false) {
                    parentFragmentManager.popBackStack()
                }
            }
        )
    }

    fun screenTitle(): String? {
        return null
    }
}

/**
 * Wraps CompoundButton with a minimum height of 56 dp; the given modifier and padding pass
 * straight through.
 */
@Composable
fun LocationOption(
    modifier: Modifier,
    contentPadding: PaddingValues,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    CompoundButton(
        modifier.heightIn(min = 56.dp),
        text,
        checked = selected,
        contentPadding = contentPadding,
        onClick = onClick
    )
}

/**
 * Collects the view model's flows into Compose state and turns each UI event into a view model
 * call; the flows are collected only while the lifecycle is at least STARTED.
 */
@Composable
fun LocationFilterScreen(
    model: LocationFilterViewModel = hiltViewModel(),
    enabled: Boolean,
    onClose: () -> Unit,
) {
    Screen("Filter", mapOf("type" to "location"))

    val context = LocalContext.current
    val locationState by model.locationStateFlow.collectAsStateWithLifecycle()
    val miles by model.milesFlow.collectAsStateWithLifecycle()

    // Back calls model.close with the current context before onClose, so the model is told first
    // and the fragment is popped after.
    BackHandler(onBack = {
        model.close(context)
        onClose()
    })

    // Radius and postal-code events each build a new LocationSearchHandler, with 1 for the radius
    // row and 0 for text changes; the top-bar Done reaches the model as usePostalCode, the same
    // call as the postal-code option.
    LocationFilterContent(
        enabled,
        locationState,
        model.checkingFlow.collectAsStateWithLifecycle().value,
        miles,
        onNearUser = {
            model.nearUser()
        },
        onUsePostalCode = {
            model.usePostalCode()
        },
        onPostalCodeInput = {
            LocationSearchHandler(model, 1).invoke(it)
        },
        onApply = {
            model.applyFilter()
        },
        onPostalCodeChange = {
            LocationSearchHandler(model, 0).invoke(it)
        },
        onBack = {
            model.usePostalCode()
        },
        onDismiss = {
            model.cancelFilter()
        }
    )

    val checking by model.checkingFlow.collectAsStateWithLifecycle()
    val focus = LocalFocusManager.current
    // The effect restarts whenever checking changes but acts only when it is true: it refreshes
    // the permission status, clears focus and moves it up, then calls checkingHandled to report
    // that the flag was dealt with.
    LaunchedEffect(checking) {
        if (checking) {
            model.updatePermissionStatus()
            focus.clearFocus()
            focus.moveFocus(focusDirection = FocusDirection.Up)
            model.checkingHandled()
        }
    }
}

/**
 * Stateless layout of the filter: every value comes in as a parameter and every action goes out
 * through a callback, and loading disables the postal field, the radius row and Apply.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationFilterContent(
    enabled: Boolean,
    state: LocationFilterViewModel.LocationFilterState?,
    loading: Boolean,
    selectedRadius: Int?,
    onNearUser: () -> Unit,
    onUsePostalCode: () -> Unit,
    onPostalCodeInput: (Int?) -> Unit,
    onApply: () -> Unit,
    onPostalCodeChange: (String) -> Unit,
    onBack: () -> Unit,
    onDismiss: () -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.location)) },
                actions = {
                    if (state is LocationFilterViewModel.LocationFilterState.NearUser) {
                        // In NearUser mode the action slot shows plain manual text with no click;
                        // in any other state, null included, it shows Done, clickable only when
                        // enabled.
                        Text(text = stringResource(R.string.manual), modifier = Modifier.padding(end = 16.dp))
                    } else {
                        Text(
                            modifier = Modifier
                                .padding(end = 16.dp)
                                .clickable(enabled = enabled) {
                                    onBack()
                                },
                            text = stringResource(R.string.done)
                        )
                    }
                }
            )
        },
        bottomBar = {
            Button(
                modifier = Modifier.fillMaxWidth(),
                shape = RectangleShape,
                onClick = onDismiss
            ) {
                Text(text = stringResource(R.string.cancel_all_caps))
            }
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .fillMaxWidth()
        ) {
            // The two options are exclusive: NearUser checks this one, and any other state, null
            // included, checks the next.
            LocationOption(
                Modifier,
                PaddingValues(horizontal = 16.dp),
                stringResource(R.string.use_my_location),
                state is LocationFilterViewModel.LocationFilterState.NearUser,
                onNearUser
            )
            LocationOption(
                Modifier,
                PaddingValues(horizontal = 16.dp),
                stringResource(R.string.location_zip_code_update),
                state !is LocationFilterViewModel.LocationFilterState.NearUser,
                onUsePostalCode
            )
            // An empty near_me string falls back to the unknown string.
            if (state is LocationFilterViewModel.LocationFilterState.NearUser) {
                Text(
                    text = stringResource(R.string.near_me).ifEmpty { null }
                        ?: null
                        ?: stringResource(R.string.unknown),
                )
            } else {
                // The typed code lives only in this composable; rememberSaveable keeps it across
                // recreation, but it is dropped when this branch leaves composition, so switching
                // to NearUser and back starts it empty again.
                var postalCode by rememberSaveable { mutableStateOf("") }
                // Each keystroke updates the local text first and then forwards it to
                // onPostalCodeChange; typing is blocked while loading.
                OutlinedTextField(
                    value = postalCode,
                    enabled = !loading,
                    onValueChange = {
                        postalCode = it
                        onPostalCodeChange(it)
                    },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // Tapping a radius goes through onPostalCodeInput, which the screen wires to
            // LocationSearchHandler (model.applyMiles). A null radius is the "any" choice.
            DistanceOptions(
                Modifier,
                selectedRadius, !loading,
            ) { onPostalCodeInput(it) }
            // Apply is disabled while the checking value passed in as loading is true.
            Button(
                enabled = !loading,
                modifier = Modifier.fillMaxWidth(),
                shape = RectangleShape,
                onClick = onApply
            ) {
                // The apply_item string is formatted with the fixed word Filters.
                Text(text = stringResource(R.string.apply_item, "Filters"))
            }
        }
    }
}

/**
 * Draws a labelled row of radius cells; when disabled, the row is drawn at half opacity and
 * exposed to accessibility as one merged, disabled node.
 */
@Composable
fun DistanceOptions(
    modifier: Modifier,
    miles: Int?,
    enabled: Boolean,
    onMiles: (miles: Int?) -> Unit
) {
    Column(
        modifier = modifier.alpha(alpha = if (enabled) 1.0f else 0.5f),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.filters_select_location_miles),
            style = ConnectTheme.typography.label
        )
        // The divider-coloured background shows through the 1 dp outer padding and the 1 dp gaps,
        // drawing thin lines around and between the equal-weight cells.
        Row(
            modifier = Modifier
                .padding(top = ConnectTheme.spacing.small)
                .fillMaxWidth()
                .background(
                    color = ConnectTheme.colors.extended.divider,
                    shape = RectangleShape
                )
                .padding(1.dp)
                .semantics(mergeDescendants = !enabled) {
                    if (!enabled) disabled()
                },
            horizontalArrangement = Arrangement.spacedBy(1.dp),
        ) {
            // Radius choices in miles; null stands for any distance.
            listOf(1, 5, 10, 25, 50, 100, null).forEach { mile ->
                SelectableOption(
                    Modifier.weight(1.0f, true),
                    mile?.toString() ?: stringResource(R.string.any),
                    mile == miles,
                    enabled
                ) {
                    // Passes the cell's own value, so tapping the any cell hands null to onMiles;
                    // a cell shows as selected when its value equals miles, so miles = 10
                    // highlights 10 and a null miles highlights any.
                    onMiles(mile)
                }
            }
        }
    }
}

@Composable
fun SelectableOption(
    modifier: Modifier,
    text: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Selected cells use the primary colour and others the surface colour; contentColorFor then
    // picks the matching text colour.
    val color = if (selected) ConnectTheme.colors.material.primary else ConnectTheme.colors.material.surface
    // minimumInteractiveComponentSize keeps the touch target at least 48 dp even when the cell
    // would be drawn smaller.
    Box(
        modifier = modifier
            .background(
                color = color,
                shape = RectangleShape
            )
            .selectable(
                selected = selected,
                enabled = enabled,
                onClick = onClick
            )
            .minimumInteractiveComponentSize()
    ) {
        Text(text = text,
                textAlign = TextAlign.Center,
                color = contentColorFor(color),
                style = ConnectTheme.typography.body,
                modifier = Modifier.align(Alignment.Center))
    }
}
