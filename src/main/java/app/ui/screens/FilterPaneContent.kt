/*
 * Builds the provider filter pane from a ProviderFilterState snapshot, eight caller-supplied
 * callbacks and the PaddingValues it is invoked with. State is only read here: rows show the
 * current values, and taps or toggles go back out through the callbacks, so any change must arrive
 * as new state from the caller. Each row except location is gated by its own availability flag,
 * and the five item rows come before the two toggles.
 */
package app.ui.screens

import com.prinelio.core.R
import minified.androidx.compose.foundation.BackgroundKt
import minified.androidx.compose.foundation.ScrollKt
import minified.androidx.compose.foundation.layout.Arrangement
import app.ui.screens.Column
import androidx.compose.foundation.layout.ColumnScope
import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import minified.androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.graphics.RectangleShapeKt
import minified.androidx.compose.ui.res.StringResources_androidKt

import com.prinelio.core.model.local.search.ProviderFilterState
import com.prinelio.core.platform.ui.theme.ConnectTheme
import app.ui.screens.ProviderFilterItem
import app.ui.screens.ProviderFilterToggle
import com.prinelio.core.util.extensions.capitalize

class FilterPaneContent(
    val state: ProviderFilterState,
    val onQueryClick: () -> Unit,
    val onLocationClick: () -> Unit,
    val onDistanceClick: () -> Unit,
    val onLanguageClick: () -> Unit,
    val onSpecialtyClick: () -> Unit,
    val onFirstOptionSelected: (Boolean) -> Unit,
    val onSecondOptionSelected: (Boolean) -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(innerPadding: PaddingValues, composer: Composer, changedFlags: Int) {
        var changed = changedFlags
        // Bits 1 and 2 (mask 6) both clear means the caller gave no information about
        // innerPadding, so the composer is asked, adding 4 for a changed value and 2 for an
        // unchanged one.
        if (changedFlags and 6 == 0) {
            changed = changed or if (composer.changed(innerPadding)) 4 else 2
        }
        // For example, flags 16 with unchanged padding become 18, and 18 and 19 is 18, so the body
        // is skipped only if the composer is also skipping; changed padding gives 20 and always
        // runs it.
        if (changed and 19 != 18 || !composer.skipping) {
            // background, vertical scroll, insets, inner padding, then vertical spacing
            val modifier = PaddingKt.h(
                PaddingKt.e(
                    WindowInsetsPaddingKt.a(
                        ScrollKt.c(
                            BackgroundKt.a(Modifier, ConnectTheme.colors(composer).scheme.background.value.toLong(), RectangleShapeKt.a),
                            ScrollKt.b(composer)
                        ),
                        innerPadding
                    ),
                    innerPadding
                ),
                0.0f,
                ConnectTheme.spacing(composer).medium,
                1
            )
            // innerPadding feeds two wrappers of the modifier above, and the theme's medium
            // spacing is used both there and as the Arrangement.h gap between rows. The content
            // lambda declares its own composer, which shadows invoke's, so every row below is
            // emitted through it.
            Column(
                modifier,
                Arrangement.h(ConnectTheme.spacing(composer).medium),
                Alignment.Companion.m,
                { colscope: ColumnScope, composer: Composer, _: Int ->
                    if (state.specialtyFilterAvailable) {
                        val stringResource = StringResources_androidKt.a(
                            R.string.specialty_title_inactive,
                            composer
                        )
                        // Read once into a local, so the null check and capitalize act on the same
                        // value; with no specialty the subtitle is null.
                        val specialty = state.specialty
                        // This row's click goes to onQueryClick.
                        ProviderFilterItem(
                            null,
                            stringResource,
                            if (specialty != null) {
                                specialty.capitalize()
                            } else {
                                null
                            },
                            onQueryClick,
                            composer,
                            0
                        )
                    }
                    val stringResource2 = StringResources_androidKt.a(
                        R.string.location_title,
                        composer
                    )
                    val location = state.location
                    // Location has no availability flag, so this row is always shown; with no
                    // location its subtitle is null.
                    ProviderFilterItem(
                        null,
                        stringResource2,
                        location?.let { location ->
                            val locationLabel = location.localizedLabel(composer)
                            val miles = state.distanceMiles
                            // A null distanceMiles falls back to the distance_all_distances text,
                            // so 25 miles passes "25" while null passes that resource's string.
                            val milesString = miles?.toString() ?: StringResources_androidKt.a(
                                R.string.distance_all_distances,
                                composer
                            )
                            // Location label first, miles text second, as the arguments for
                            // location_arg_and_distance_lbl.
                            StringResources_androidKt.b(
                                R.string.location_arg_and_distance_lbl,
                                arrayOf(
                                    locationLabel,
                                    milesString
                                ),
                                composer
                            )
                        },
                        onLocationClick,
                        composer,
                        0
                    )
                    // Gated by insuranceFilterAvailable; with no insurance label the subtitle is
                    // null.
                    if (state.insuranceFilterAvailable) {
                        val stringResource3 = StringResources_androidKt.a(
                            R.string.insurance_title_inactive,
                            composer
                        )
                        // Unlike the other rows, this label comes from a state method that takes
                        // the composer.
                        val insuranceLabel = state.insuranceLabel(composer)
                        // This row's click goes to onDistanceClick.
                        ProviderFilterItem(
                            null,
                            stringResource3,
                            if (insuranceLabel != null) {
                                insuranceLabel.capitalize()
                            } else {
                                null
                            },
                            onDistanceClick,
                            composer,
                            0
                        )
                    }
                    if (state.languageFilterAvailable) {
                        val stringResource4 = StringResources_androidKt.a(
                            R.string.language_title_inactive,
                            composer
                        )
                        val language = state.language
                        // The subtitle is null when either the language or its label is null.
                        ProviderFilterItem(
                            null,
                            stringResource4,
                            language?.label?.let { label -> label.capitalize() },
                            onLanguageClick,
                            composer,
                            0
                        )
                    }
                    if (state.genderFilterAvailable) {
                        val stringResource5 = StringResources_androidKt.a(
                            R.string.gender_title_faded,
                            composer
                        )
                        val gender = state.gender
                        // This row's click goes to onSpecialtyClick.
                        ProviderFilterItem(
                            null,
                            stringResource5,
                            if (gender != null) {
                                gender.capitalize()
                            } else {
                                null
                            },
                            onSpecialtyClick,
                            composer,
                            0
                        )
                    }
                    if (state.virtualCareFilterAvailable) {
                        // Virtual care shows state.virtualCare and reports through
                        // onFirstOptionSelected.
                        ProviderFilterToggle(
                            null,
                            StringResources_androidKt.a(
                                R.string.virtual_care_title,
                                composer
                            ),
                            state.virtualCare,
                            onFirstOptionSelected,
                            composer,
                            0
                        )
                    }
                    if (state.newPatientsFilterAvailable) {
                        // New patients shows acceptingNewPatients and reports through
                        // onSecondOptionSelected.
                        ProviderFilterToggle(
                            null,
                            StringResources_androidKt.a(
                                R.string.new_patients_title,
                                composer
                            ),
                            state.acceptingNewPatients,
                            onSecondOptionSelected,
                            composer,
                            0
                        )
                    }
                },
                composer,
                0,
                0
            )
        } else {
            // Reached only when innerPadding is known unchanged and the composer is skipping, so
            // the column emitted earlier is kept as is.
            composer.skipToGroupEnd()
        }
    }
}
