/*
 * Renders the PCAP dialog body as a Compose column. It shows three dialog sections (action button,
 * site name, notes), with spacers between them. Only when location info is present does it add a
 * shaded title row and four formatted info lines. The inputs are constructor properties, and
 * invoke draws them, so a caller builds an instance and calls it from a composable scope. Section,
 * SectionSpacer and InfoText come from the passed dialog, so spacing and text styling follow that
 * dialog.
 */
package com.prinelio.core.ui.indoor.pcap

import com.prinelio.core.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import minified.androidx.compose.ui.text.font.FontWeight
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Content of [ZalviNorDialog]: the PCAP sections, followed by the current location when it is known.
 */
class ZalviNorContent(
    val dialog: ZalviNorDialog,
    val locationInfo: ZalviNorViewModel.CurrentLocationInfo?,
    val pcapInfo: ZalviNorViewModel.PcapInfo,
    val onAction: () -> Unit
) {

    /**
     * As an operator, invoke lets an instance be called like a function, content(), from
     * composition. The inputs are plain vals rather than observed state, so new data reaches the
     * screen only through a new instance.
     */
    @Composable
    operator fun invoke() {
        // Main column container
        Column(modifier = Modifier.padding(vertical = ConnectTheme.spacing.small)) {
            // 1. Action Button
            dialog.Section { PcapActionButton(pcapInfo, onAction) }

            // A spacer follows the first two sections only; the notes section is followed directly
            // by the location block, or by nothing when locationInfo is null.
            dialog.SectionSpacer()

            // 2. Site Name Cell
            dialog.Section { PcapSiteNameCell(pcapInfo) }

            dialog.SectionSpacer()

            // 3. Notes Cell
            dialog.Section { PcapNotesCell(pcapInfo) }

            // 4. Location Info (If available)
            if (locationInfo != null) {

                // --- Title Row (Current Map Position) ---
                val titleModifier = Modifier
                    .fillMaxWidth()
                    .background(ConnectTheme.colors.colorScheme.surfaceVariant, RectangleShape)
                    .padding(
                        horizontal = ConnectTheme.spacing.large,
                        vertical = ConnectTheme.spacing.small
                    )

                // In titleModifier, background comes before padding, so the shaded band includes
                // the padded area and spans the full width.
                Text(
                    text = stringResource(R.string.indoor_map_pcap_location_title),
                    modifier = titleModifier,
                    fontWeight = FontWeight.f
                )

                // --- Site Info ---
                dialog.InfoText(
                    stringResource(
                        R.string.indoor_map_pcap_location_site,
                        locationInfo.siteTitle
                    )
                )

                // --- Core Position ---
                dialog.SectionSpacer()
                // stringResource formats its arguments into the resource's placeholders, so the
                // argument count and order must match the string; this line passes one value, the
                // core region.
                dialog.InfoText(
                    stringResource(
                        R.string.indoor_map_pcap_location_core,
                        locationInfo.coreRegion
                    )
                )

                // --- Core Coordinates ---
                dialog.SectionSpacer()
                // Three values go in, in this order: latitude, longitude and accuracy.
                dialog.InfoText(
                    stringResource(
                        R.string.indoor_map_pcap_core_position,
                        locationInfo.coreLat,
                        locationInfo.coreLong,
                        locationInfo.coreAccuracy
                    )
                )

                // --- Indoor Coordinates ---
                dialog.SectionSpacer()
                // Five values are passed in this order: building id, floor id, x, y and accuracy;
                // reordering them here or in the resource shifts every field.
                dialog.InfoText(
                    stringResource(
                        R.string.indoor_map_pcap_indoor_position,
                        locationInfo.buildingId,
                        locationInfo.floorId,
                        locationInfo.indoorX,
                        locationInfo.indoorY,
                        locationInfo.indoorAccuracy
                    )
                )
            }
        }
    }
}
