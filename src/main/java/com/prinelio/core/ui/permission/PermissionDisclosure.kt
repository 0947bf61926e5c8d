/*
 * Renders the Compose pieces of a permission disclosure screen: a scrolling-free list that
 * explains each requested permission, a dialog surface around the shared action buttons, and a
 * fixed illustration. PermissionDisclosureList lays out a headline, then each disclosure's name,
 * intro paragraphs and bullets, then a closing caption. PermissionRationaleDialog decides whether
 * the background-location option applies before handing it, the context and both callbacks to
 * PermissionDisclosureActions. All spacing, colours and text styles come from ConnectTheme.
 */
package com.prinelio.core.ui.permission

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.permission.disclosure.PermissionDisclosureActions
import com.prinelio.core.model.local.permission.PermissionDisclosureText
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.text.BulletList

@Composable
fun PermissionDisclosureList(
    modifier: Modifier = Modifier,
    disclosures: List<PermissionDisclosureText>,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The app name is read once and fed to both the headline and the closing caption.
        val appName = stringResource(R.string.app_name)
        // The plural form is chosen by the number of disclosures, so one entry and three entries
        // get different headline wording; an empty list still shows the headline and caption, with
        // no rows between them.
        Text(
            pluralStringResource(R.plurals.disclosure_intro, disclosures.size, appName),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = ConnectTheme.typography.headline
        )
        // Each disclosure renders in a fixed order: permission name, each intro paragraph with
        // small top padding, then its bullet list.
        disclosures.forEach {
            Text(
                it.permissionName,
                modifier = Modifier.padding(top = ConnectTheme.spacing.medium),
                style = ConnectTheme.typography.title
            )
            it.usageIntro.forEach { usage ->
                Text(
                    usage,
                    modifier = Modifier.padding(top = ConnectTheme.spacing.small),
                    style = ConnectTheme.typography.body,
                )
            }
            BulletList(bulletMessages = it.usageBullets, style = ConnectTheme.typography.body)
        }
        Text(
            stringResource(R.string.disclosure_marketing, appName),
            modifier = Modifier.padding(top = ConnectTheme.spacing.medium),
            style = ConnectTheme.typography.caption
        )
    }
}

@Composable
fun PermissionRationaleDialog(
    modifier: Modifier = Modifier,
    showBackgroundOption: Boolean = false,
    showSecondaryButton: Boolean = true,
    onNegativeClick: () -> Unit,
    onPositiveClick: () -> Unit
) {
    val context = LocalContext.current
    // The background option applies only when the caller asks for it and the device runs API 30 or
    // newer; for example, true on API 29 becomes false.
    val showBackground = showBackgroundOption && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    Surface(
        modifier = modifier,
        color = ConnectTheme.colors.extended.onboardingBackground,
        shadowElevation = ConnectTheme.elevation.medium,
    ) {
        // The value built from these arguments is invoked at once with the current composer, so
        // the action content composes inside this Surface.
        PermissionDisclosureActions(
            showBackground,
            context,
            showSecondaryButton,
            onNegativeClick,
            onPositiveClick
        )(currentComposer, 0)
    }
}

@Composable
fun PermissionIcon(
    modifier: Modifier = Modifier
) {
    // The image has no content description, so accessibility services treat it as decorative; its
    // height is fixed at 80dp while its width fills the row.
    Image(
        painter = painterResource(R.drawable.ic_user_story),
        contentDescription = null,
        modifier = modifier
            .padding(
                horizontal = ConnectTheme.spacing.large,
                vertical = ConnectTheme.spacing.medium
            )
            .fillMaxWidth()
            .size(80.dp),
        contentScale = ContentScale.Fit,
    )
}
