package ui.startup

import com.prinelio.core.R
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.prinelio.core.model.local.permission.PermissionDisclosureText
import com.prinelio.core.platform.model.PermissionDisclosureType
import com.prinelio.core.ui.startup.StartupActivity

/**
 * Permission disclosure step UI in the onboarding flow.
 * Renders either the logo column or the permission disclosure, depending on whether the step has disclosure text.
 *
 * @property disclosureTextByType Map of permission types to their disclosure text.
 * @property activity Reference to StartupActivity for logo/disclosure rendering.
 */
class PermissionDisclosureContent(
    private val disclosureTextByType: Map<PermissionDisclosureType, PermissionDisclosureText>,
    private val activity: StartupActivity
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        step: Int
    ) {
        // The second Triple value is a drawable and is passed as messageRes below.
        val (titleRes, messageRes, disclosure) = when (step) {
            0 -> Triple(
                R.string.location_disclosure_title,
                R.drawable.disclosure_location_person,
                disclosureTextByType[PermissionDisclosureType.LOCATION]
            )
            // Step 1 never has disclosure text, so it always renders the logo column.
            1 -> Triple(
                R.string.notification_disclosure_title,
                R.drawable.disclosure_statistics_list,
                null
            )
            // A step whose type has no entry in the map also falls back to the logo column.
            2 -> Triple(
                R.string.nearby_disclosure_title,
                R.drawable.disclosure_bluetooth,
                disclosureTextByType[PermissionDisclosureType.BLUETOOTH]
            )
            else -> Triple(
                R.string.app_name,
                R.drawable.logo_black_default,
                null
            )
        }

        // Any step other than 0, 1 or 2 shows the app name and logo.
        if (disclosure == null) {
            activity.StartupLogoColumn(titleRes, messageRes)
        } else {
            activity.DisclosureSection(
                titleResId = titleRes,
                imageResId = messageRes,
                text = disclosure
            )
        }
    }
}
