package com.prinelio.core.ui.providers.detail

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.prinelio.core.R
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.local.physician.ExtendedPracticeLocation
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.util.ImageUtil

/**
 * Top of the provider detail: a bar with the back button and, while the list is scrolled to the
 * top, the provider's photo, name and specialties with the action buttons (booking, save, share).
 * The header fades out as [scrollBehavior] collapses the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProviderDetailTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    detail: ProviderDetailViewModel.ProviderDetail,
    onBack: () -> Unit,
    onActionClick: (ActionLink, Int) -> Unit,
    onCopyClick: (ActionLink, Int) -> Unit,
    onSaveClick: (Boolean) -> Unit,
    onShareClick: () -> Unit,
) {
    // Goes from 0 (expanded) to 1 (fully collapsed). At 0.25 the bar title is at 25% opacity and
    // the header below at 75%, so one fades in as the other fades out.
    val collapsed = scrollBehavior.state.collapsedFraction
    Column(modifier = Modifier.background(ConnectTheme.colors.extended.background)) {
        // Container and scrolled colors match, so the bar keeps its color while scrolling.
        TopAppBar(
            title = {
                Text(
                    text = detail.physician.displayName,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.alpha(collapsed),
                )
            },
            navigationIcon = {
                IconButton(onClick = onBack) {
                    // The back arrow mirrors in right-to-left layouts.
                    Icon(Icons.AutoMirrored.Rounded.ArrowBack, stringResource(R.string.navigate_back))
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = ConnectTheme.colors.extended.background,
                scrolledContainerColor = ConnectTheme.colors.extended.background,
                titleContentColor = ConnectTheme.colors.extended.onBackground,
                navigationIconContentColor = ConnectTheme.colors.extended.onBackground,
            ),
            scrollBehavior = scrollBehavior,
        )
        // At full collapse the header leaves the layout, so it takes no space and its buttons
        // cannot be tapped while invisible.
        if (collapsed < 1f) {
            Column(modifier = Modifier.alpha(1f - collapsed)) {
                ProviderHeader(detail)
                ProviderActionButtons(
                    modifier = Modifier.padding(vertical = ConnectTheme.spacing.small),
                    actionLinks = detail.promotedActions,
                    isSaved = detail.isSaved,
                    onActionClick = { onActionClick(it, detail.physician.id) },
                    onCopyClick = { onCopyClick(it, detail.physician.id) },
                    onSaveClick = onSaveClick,
                    onShareClick = onShareClick,
                )
            }
        }
    }
}

/** The provider's photo, name, credentials and specialties. */
@Composable
private fun ProviderHeader(detail: ProviderDetailViewModel.ProviderDetail) {
    val context = LocalContext.current
    val physician = detail.physician
    // Keyed on the raw URL, so the sized image URL is rebuilt only when the photo changes.
    val imageUrl = remember(physician.imageUrl) {
        // A provider without a photo gives a null model, which shows the fallback image.
        physician.imageUrl?.let { ImageUtil.getImageUrl(context, it, "t_piedmont_physician_detail") }
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ConnectTheme.spacing.medium, vertical = ConnectTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.medium),
    ) {
        // Loading, failure and a null URL all show the same default provider image.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            placeholder = painterResource(R.drawable.ic_default_provider),
            error = painterResource(R.drawable.ic_default_provider),
            fallback = painterResource(R.drawable.ic_default_provider),
            contentScale = ContentScale.Crop,
            modifier = providerDetailSharedModifier(
                Modifier.size(72.dp).clip(CircleShape),
                physician.id,
                com.prinelio.core.util.navigation.SharedTransitionKey.ProviderDetail.Element.IMAGE,
            ),
        )
        Column(verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.extraSmall)) {
            Text(
                text = physician.displayName,
                style = ConnectTheme.typography.titleLarge,
                modifier = providerDetailSharedModifier(
                    Modifier,
                    physician.id,
                    com.prinelio.core.util.navigation.SharedTransitionKey.ProviderDetail.Element.NAME,
                ),
            )
            // Shown only for a non-empty list, e.g. ["Cardiology", "Internal Medicine"] becomes
            // "Cardiology, Internal Medicine".
            physician.specialties?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it.joinToString(", "),
                    style = ConnectTheme.typography.bodySmall,
                    modifier = providerDetailSharedModifier(
                        Modifier,
                        physician.id,
                        com.prinelio.core.util.navigation.SharedTransitionKey.ProviderDetail.Element.SPECIALTIES,
                    ),
                )
            }
        }
    }
}

/**
 * Provider detail laid out for a bottom sheet of at most [maxHeight] pixels: the header
 * ([onModalHeightChanged] reports its height), the action buttons ([onDockedHeightChanged]) and the
 * scrolling rest ([onGrownHeightChanged]): biography, links, languages and practice locations.
 * [rawContent] is the sheet's motion description, which this layout does not need.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProviderDetailSheetContent(
    rawContent: String,
    maxHeight: Float,
    onBack: () -> Unit,
    detail: ProviderDetailViewModel.ProviderDetail,
    onActionClick: (ActionLink, Int) -> Unit,
    onCopyClick: (ActionLink, Int) -> Unit,
    onLocationClick: (ExtendedPracticeLocation) -> Unit,
    onShareClick: () -> Unit,
    context: Context,
    onModalHeightChanged: (Float) -> Unit,
    onDockedHeightChanged: (Float) -> Unit,
    onGrownHeightChanged: (Float) -> Unit,
) {
    // Pixels to dp at the current density, e.g. 1200 px at density 3 gives 400 dp.
    val maxHeightDp = with(LocalDensity.current) { maxHeight.toDp() }
    // A height of zero or less sets no cap.
    Column(modifier = if (maxHeight > 0f) Modifier.heightIn(max = maxHeightDp) else Modifier) {
        // Each section reports its own height in pixels, as a Float, every time it changes.
        Row(
            modifier = Modifier.onSizeChanged { onModalHeightChanged(it.height.toFloat()) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, stringResource(R.string.navigate_back))
            }
            ProviderHeader(detail)
        }
        Column(modifier = Modifier.onSizeChanged { onDockedHeightChanged(it.height.toFloat()) }) {
            ProviderActionButtons(
                actionLinks = detail.promotedActions,
                isSaved = detail.isSaved,
                onActionClick = { onActionClick(it, detail.physician.id) },
                onCopyClick = { onCopyClick(it, detail.physician.id) },
                onSaveClick = {},
                onShareClick = onShareClick,
            )
        }
        // Only this part scrolls; the header and buttons above stay in place.
        Column(
            modifier = Modifier
                .onSizeChanged { onGrownHeightChanged(it.height.toFloat()) }
                .verticalScroll(rememberScrollState()),
        ) {
            // A missing description shows as empty text.
            ProviderBio(
                description = detail.physician.description.orEmpty(),
                fadeColor = ConnectTheme.colors.extended.background,
            )
            // links puts the promoted actions first, so the booking action shows here as well as
            // among the buttons.
            detail.links.forEach { link ->
                ActionLinkRow(
                    link = link,
                    includeIcons = true,
                    onClick = { onActionClick(link, detail.physician.id) },
                    onCopy = { onCopyClick(link, detail.physician.id) },
                )
            }
            LanguagesSection(languages = detail.languages)
            // Locations keep the loader's order: primary first, then by name.
            PracticeLocationListColumn(
                modifier = Modifier.fillMaxWidth(),
                listForCallEnabled = detail.locations,
                onLocationClick = onLocationClick,
            )
        }
    }
}
