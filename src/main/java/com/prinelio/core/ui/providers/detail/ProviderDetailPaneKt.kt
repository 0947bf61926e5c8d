/*
 * Builds the Compose screens for a provider's details: a full-screen Scaffold version and a sheet
 * version, both assembled from section composables defined here. ProviderDetailContainer collects
 * the view model's detail and location-error flows and logs a screen view. It forwards every user
 * action back to the view model through callbacks that ProviderDetailContent passes down to the
 * rows. The content is a LazyColumn of media, bio, action links, languages and practice locations,
 * in that order. The bio's and the location list's expanded flags live in plain remember state, so
 * they are not saved across configuration changes.
 */
@file:JvmName("ProviderDetailPaneKt")
package com.prinelio.core.ui.providers.detail

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.physician.PracticeLocation
import com.prinelio.core.model.db.brand.Media as StreamingFile
import com.prinelio.core.model.local.physician.ExtendedPracticeLocation
import com.prinelio.core.model.local.place.PlaceLocationInfo
import com.prinelio.core.model.local.place.PlaceSummary
import com.prinelio.core.model.local.place.PlaceTravel
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.places.PlaceSummaryCard
import com.prinelio.core.ui.places.actionLinkButton
import com.prinelio.core.ui.providers.previewPhysician
import com.prinelio.core.ui.widget.MediaRow
import com.prinelio.core.ui.widget.button.DetailButton
import com.prinelio.core.ui.widget.button.DetailButtons
import com.prinelio.core.ui.widget.text.HtmlText
import com.prinelio.core.util.LogScreenView
import com.prinelio.core.util.color.SystemBarsColor
import com.prinelio.core.util.copyOnLongClick
import com.prinelio.core.util.navigation.SharedTransitionKey
import com.prinelio.core.util.navigation.sharedTransition

// Registers the same element for every source screen a provider detail can be opened from.
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun providerDetailSharedModifier(
    modifier: Modifier,
    providerId: Int,
    element: SharedTransitionKey.ProviderDetail.Element,
    resizeMode: SharedTransitionScope.ResizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds
): Modifier {
    // The incoming modifier stays at the front of the chain, and each sharedTransition call wraps
    // the result of the one before. The three keys differ only in Source, so provider 7's
    // CONTAINER element gets the keys (7, SAVED), (7, RECENT) and (7, SEARCH_RESULT), all with the
    // same resize mode and a null third argument.
    var m = modifier
    m = m.sharedTransition(SharedTransitionKey.ProviderDetail(providerId, SharedTransitionKey.ProviderDetail.Source.SAVED, element), resizeMode, null)
    m = m.sharedTransition(SharedTransitionKey.ProviderDetail(providerId, SharedTransitionKey.ProviderDetail.Source.RECENT, element), resizeMode, null)
    m = m.sharedTransition(SharedTransitionKey.ProviderDetail(providerId, SharedTransitionKey.ProviderDetail.Source.SEARCH_RESULT, element), resizeMode, null)
    return m
}

/**
 * Sample non-primary location with an action link labelled "Book". The id is set on the
 * PracticeLocation after it is built, so each call can give its sample a distinct id.
 */
private fun previewSecondaryLocation(id: Int): ExtendedPracticeLocation {
    val location = PracticeLocation(0, false, "Location 2", "999 Example Rd, Anytown, XX 00000", "555-555-9999", null, LatLng(0.0, 0.0), LatLng(0.0, 0.0))
    location.id = id
    return ExtendedPracticeLocation(location, null, 0.5, 2131230919, ActionLink("Book"))
}

/**
 * Same shape as the secondary sample, but with the boolean flag set to true, a 0 where the other
 * passes null, 100.0 where the other passes 0.5, and a "Call" link. The id defaults to 1.
 */
private fun previewPrimaryLocation(id: Int = 1): ExtendedPracticeLocation {
    val location = PracticeLocation(0, true, "Location 1", "123 Main St, Anytown, XX 00000", "555-555-5555", 0, LatLng(0.0, 0.0), LatLng(0.0, 0.0))
    location.id = id
    return ExtendedPracticeLocation(location, null, 100.0, 2131230918, ActionLink("Call"))
}

/**
 * The description repeats one sentence with <br> breaks, giving ProviderBio a long block of HTML
 * to collapse. The four locations are one more than PracticeLocationListColumn shows while
 * collapsed, so its see-more row is rendered.
 */
private fun previewProviderDetail(): ProviderDetailViewModel.ProviderDetail {
    val physician = previewPhysician(0).copy(
        description = "This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description.<br>This is a long description."
    )
    return ProviderDetailViewModel.ProviderDetail(
        physician,
        false,
        listOf("English", "Spanish"),
        listOf(ActionLink("Action 1"), ActionLink("Action 2")),
        listOf(ActionLink("Action 3"), ActionLink("Action 4")),
        listOf(previewPrimaryLocation(1), previewSecondaryLocation(2), previewPrimaryLocation(3), previewSecondaryLocation(4)),
        emptyList()
    )
}

/**
 * Hilt supplies the view model by default. Back handling, the system-bar colour and the error
 * effect are installed from the first composition, but no content is drawn until providerDetail
 * emits a non-null value.
 */
@Composable
fun ProviderDetailContainer(model: ProviderDetailViewModel = hiltViewModel(), scrollToTop: Boolean, onBack: () -> Unit) {
    val context = LocalContext.current
    // Reading .value right away gives a snapshot, and the container recomposes whenever the flow
    // emits.
    val detail = model.providerDetail.collectAsStateWithLifecycle().value
    // Kept as a State so the LaunchedEffect below can use its current value as a key.
    val locError = model.locationError.collectAsStateWithLifecycle()
    // The screen view is logged only when scrollToTop is true. If the detail has not loaded yet,
    // the fallbacks apply, so an early composition logs physicianId 0 and empty names.
    if (scrollToTop) {
        LogScreenView(
            "PhysicianDetail",
            mapOf(
                "physicianId" to (detail?.physician?.id ?: 0),
                "physicianFirstName" to (detail?.physician?.firstName ?: ""),
                "physicianLastName" to (detail?.physician?.lastName ?: "")
            )
        )
    }
    // Routes the system back gesture to the same onBack callback the UI uses.
    BackHandler(onBack = onBack)
    SystemBarsColor(ConnectTheme.colors.extended.background)
    // The effect is keyed on the error value, so it restarts only when an unequal error arrives. A
    // null value shows nothing, and an equal repeated error is not shown again.
    LaunchedEffect(locError.value) {
        locError.value?.let { model.showLocationError(context, it) }
    }
    // Each lambda only forwards to the view model. The location callback also hands over the
    // composition's context.
    val onActionClick: (ActionLink, Int) -> Unit = { link, id -> model.onActionLinkClick(link, id) }
    val onCopyClick: (ActionLink, Int) -> Unit = { link, id -> model.onActionLinkCopied(link, id) }
    val onLocationClick: (ExtendedPracticeLocation) -> Unit = { model.onPracticeLocationClick(context, it) }
    val onSaveClick: (Boolean) -> Unit = { model.setSaved(it) }
    val onShareClick: () -> Unit = { model.share() }
    // A null detail renders nothing beneath the handlers installed above.
    if (detail != null) {
        ProviderDetailContent(
            detail = detail,
            onBack = onBack,
            onActionClick = onActionClick,
            onCopyClick = onCopyClick,
            onLocationClick = onLocationClick,
            onSaveClick = onSaveClick,
            onShareClick = onShareClick
        )
    }
}

/**
 * Sheet variant without a Scaffold. It reads a raw resource once and passes it to
 * ProviderDetailSheetContent. It also tracks three height contributions that
 * ProviderDetailSheetContent reports, and sends their sum out through onPeekHeightChanged.
 */
@Composable
fun ProviderDetailSheet(
    modifier: Modifier = Modifier,
    maxHeight: Float,
    detail: ProviderDetailViewModel.ProviderDetail,
    onBack: () -> Unit,
    onActionClick: (ActionLink, Int) -> Unit,
    onCopyClick: (ActionLink, Int) -> Unit,
    onLocationClick: (ExtendedPracticeLocation) -> Unit,
    onShareClick: () -> Unit,
    onPeekHeightChanged: (Float) -> Unit
) {
    val context = LocalContext.current
    // remember has no keys, so the resource is read and decoded as UTF-8 text only on the first
    // composition.
    val rawContent = remember {
        context.resources.openRawResource(2131755009).readBytes().decodeToString()
    }
    // Holds the last reported total. The other three states each hold one part of it.
    var bottomSheetState by remember { mutableFloatStateOf(0f) }
    var modalSheetState by remember { mutableFloatStateOf(0f) }
    var dockedSheetState by remember { mutableFloatStateOf(0f) }
    var grownSheetState by remember { mutableFloatStateOf(0f) }
    // Runs again whenever any part changes. For example, parts of 120, 40 and 0 report 160 to
    // onPeekHeightChanged. Because all three parts start at 0, the first run reports 0.
    LaunchedEffect(modalSheetState, dockedSheetState, grownSheetState) {
        bottomSheetState = modalSheetState + dockedSheetState + grownSheetState
        onPeekHeightChanged(bottomSheetState)
    }
    val displayCentralSeat = ConnectTheme.colors.extended.background
    val displayCentralIcon = ConnectTheme.colors.extended.onBackground
    // Background and content colours come from the theme, so every text inside inherits
    // onBackground.
    Surface(
        modifier = modifier,
        color = displayCentralSeat,
        contentColor = displayCentralIcon
    ) {
        // The three height callbacks write into the remembered parts, which restarts the effect
        // above.
        ProviderDetailSheetContent(
            rawContent = rawContent,
            maxHeight = maxHeight,
            onBack = onBack,
            detail = detail,
            onActionClick = onActionClick,
            onCopyClick = onCopyClick,
            onLocationClick = onLocationClick,
            onShareClick = onShareClick,
            context = context,
            onModalHeightChanged = { modalSheetState = it },
            onDockedHeightChanged = { dockedSheetState = it },
            onGrownHeightChanged = { grownSheetState = it }
        )
    }
}

/**
 * The top bar collapses as the list scrolls, using the exit-until-collapsed behaviour. The list
 * stacks the sections in a fixed order, with one row per action link.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProviderDetailContent(
    detail: ProviderDetailViewModel.ProviderDetail,
    onBack: () -> Unit,
    onActionClick: (ActionLink, Int) -> Unit,
    onCopyClick: (ActionLink, Int) -> Unit,
    onLocationClick: (ExtendedPracticeLocation) -> Unit,
    onSaveClick: (Boolean) -> Unit,
    onShareClick: () -> Unit
) {
    // The behaviour's nestedScrollConnection is attached to the Scaffold below, so LazyColumn
    // scroll deltas reach the top bar. Without it, the bar would not collapse.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // The CONTAINER shared key makes the whole scaffold the target of the transition from any
    // source screen.
    Scaffold(
        modifier = providerDetailSharedModifier(Modifier, detail.physician.id, SharedTransitionKey.ProviderDetail.Element.CONTAINER)
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            ProviderDetailTopBar(
                scrollBehavior = scrollBehavior,
                detail = detail,
                onBack = onBack,
                onActionClick = onActionClick,
                onCopyClick = onCopyClick,
                onSaveClick = onSaveClick,
                onShareClick = onShareClick
            )
        }
    ) { innerPadding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = innerPadding,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The title joins only the non-null name parts with a space, so "Ana" with a null last
            // name gives "Ana".
            item {
                ProviderMediaSection(
                    modifier = Modifier.fillMaxWidth(),
                    providerId = detail.physician.id,
                    title = listOfNotNull(detail.physician.firstName, detail.physician.lastName).joinToString(" "),
                    mediaFiles = detail.media
                )
            }
            // A null description becomes an empty string rather than skipping the section.
            item {
                ProviderBio(
                    description = detail.physician.description.orEmpty(),
                    fadeColor = ConnectTheme.colors.extended.background
                )
            }
            // Each link is its own lazy item. The physician id is passed with each click or copy
            // so the view model knows which provider the link belongs to.
            items(detail.links) { link ->
                ActionLinkRow(
                    link = link,
                    includeIcons = true,
                    onClick = { onActionClick(link, detail.physician.id) },
                    onCopy = { onCopyClick(link, detail.physician.id) }
                )
            }
            item {
                LanguagesSection(languages = detail.languages)
            }
            // All locations sit in a single lazy item, so they are composed together rather than
            // row by row.
            item {
                PracticeLocationListColumn(
                    modifier = Modifier.fillMaxWidth(),
                    listForCallEnabled = detail.locations,
                    onLocationClick = onLocationClick
                )
            }
        }
    }
}

@Composable
fun PracticeLocationListColumn(modifier: Modifier = Modifier, listForCallEnabled: List<ExtendedPracticeLocation>, onLocationClick: (ExtendedPracticeLocation) -> Unit) {
    // Not saved across configuration changes, because it uses plain remember.
    val showMoreLocations = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        ProviderSectionTitle(
            title = stringResource(R.string.practice_location_header)
        )
        // Only the first three locations are shown until the list is expanded.
        listForCallEnabled.forEachIndexed { index, it ->
            AnimatedVisibility(
                visible = index < 3 || showMoreLocations.value,
                enter = fadeIn() + expandVertically(),
                exit = fadeOut() + shrinkVertically()
            ) {
                // The index is passed through to actionLinkButton inside the item.
                PracticeLocationItem(
                    index = index,
                    practiceLocation = it,
                    onClick = { onLocationClick(it) }
                )
            }
        }
        // The toggle row appears only when there are more than three locations. Four locations
        // show three rows plus "see more", while exactly three show no toggle.
        if (listForCallEnabled.size > 3) {
            val seeMoreText = if (showMoreLocations.value) {
                stringResource(R.string.providers_see_less_locations)
            } else {
                stringResource(R.string.providers_see_more_locations)
            }

            // Flipping the flag animates rows 4 and onward in or out through their
            // AnimatedVisibility.
            ClickableTextRow(
                text = seeMoreText,
                onClick = { showMoreLocations.value = !showMoreLocations.value },
            )
        }
    }
}

/**
 * Maps an ExtendedPracticeLocation onto the shared PlaceSummaryCard. The travel distance is
 * included only when distanceFeet is non-null, and onCall is null when the location has no action
 * link.
 */
@Composable
fun PracticeLocationItem(modifier: Modifier = Modifier, index: Int, practiceLocation: ExtendedPracticeLocation, onClick: () -> Unit) {
    val context = LocalContext.current
    Column(modifier = modifier) {
        PlaceSummaryCard(
            placeSummary = PlaceSummary(
                practiceLocation.practiceLocation.name,
                PlaceLocationInfo(practiceLocation.practiceLocation.formattedAddress),
                practiceLocation.imageUrl,
                practiceLocation.distanceFeet?.let {
                    // Pairs the location's travel icon with its distance value.
                    PlaceTravel.Distance(practiceLocation.travelIcon, it)
                },
                null
            ),
            onCardClick = onClick,
            onDirections = { openDirections(context, practiceLocation) },
            onCall = practiceLocation.actionLink?.let { actionLinkButton(index, context, it, practiceLocation.practiceLocation.placeId) },
            isPrimary = practiceLocation.practiceLocation.isPrimary
        )
        // The divider is inset at the start, matching the card's horizontal spacing.
        HorizontalDivider(modifier = Modifier.padding(start = ConnectTheme.spacing.medium))
    }
}

/**
 * The provider id goes to MediaRow as threadId and the display name as parentName, with the
 * analytics screen type fixed to "provider".
 */
@Composable
fun ProviderMediaSection(modifier: Modifier = Modifier, providerId: Int, title: String, mediaFiles: List<StreamingFile>) {
    Column(modifier = modifier) {
        ProviderSectionTitle(
            title = stringResource(R.string.providers_images_title)
        )
        MediaRow(
            media = mediaFiles,
            threadId = providerId,
            parentName = title,
            analyticsScreenType = "provider"
        )
    }
}

@Composable
fun ProviderActionButtons(
    modifier: Modifier = Modifier,
    actionLinks: List<ActionLink>,
    isSaved: Boolean,
    onActionClick: (ActionLink) -> Unit,
    onCopyClick: (ActionLink) -> Unit,
    onSaveClick: (Boolean) -> Unit,
    onShareClick: () -> Unit
) {
    // The list is rebuilt only when actionLinks or isSaved change. Order is one Action per link,
    // then Save, then Share, so two links give four buttons.
    val actionButtons = remember(actionLinks, isSaved) {
        val actionButtons = ArrayList<DetailButton>()
        for (it in actionLinks) {
            actionButtons.add(DetailButton.Action(false, it, { onActionClick(it) }, { onCopyClick(it) }))
        }
        // isSaved sets the button's current state, and onSaveClick receives a Boolean when it is
        // toggled.
        actionButtons.add(DetailButton.Save(false, 2131820793, isSaved, onSaveClick))
        actionButtons.add(DetailButton.Share(false, onShareClick))
        // Returns a read-only copy, so the remembered list is not the mutable builder.
        actionButtons.toList()
    }
    // Buttons inherit onBackground as their content colour from this provider.
    CompositionLocalProvider(LocalContentColor provides ConnectTheme.colors.extended.onBackground) {
        DetailButtons(modifier = modifier, actionButtons = actionButtons)
    }
}

/**
 * Collapses long HTML bios to a fixed height, with a fading overlay and a see-more toggle.
 */
@Composable
fun ProviderBio(modifier: Modifier = Modifier, description: String, fadeColor: Color) {
    Column(modifier = modifier) {
        ProviderSectionTitle(
            title = stringResource(R.string.provider_bio_section)
        )
        val collapsedHeight = 270.dp
        // Converted with the current density. At density 2.0, 270 dp becomes 540 px.
        val collapsedHeightPx = with(LocalDensity.current) { collapsedHeight.toPx() }
        var bioHeight by remember { mutableIntStateOf(0) }
        // The toggle and the fade only appear when the bio does not fit the collapsed height.
        val isExpandable = bioHeight >= collapsedHeightPx
        var expanded by remember { mutableStateOf(false) }
        Box {
            // onSizeChanged sits outside the heightIn cap in the modifier chain, so while
            // collapsed it reports the capped height. animateContentSize animates the change when
            // the cap is removed.
            HtmlText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ConnectTheme.spacing.medium)
                    .padding(bottom = if (expanded) ConnectTheme.spacing.medium else 0.dp)
                    .animateContentSize()
                    .onSizeChanged { bioHeight = it.height }
                    .then(if (expanded) Modifier else Modifier.heightIn(max = collapsedHeight)),
                htmlText = description
            )
            if (isExpandable) {
                // Fades the overlay out when expanded and back in when collapsed.
                val gradientAlpha by animateFloatAsState(if (expanded) 0f else 1f, label = "bio gradient alpha")
                // The overlay matches the collapsed height and is aligned to the bottom. Its
                // gradient runs from transparent to fadeColor, so fadeColor should equal the
                // background behind the text.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(collapsedHeight)
                        .align(Alignment.BottomCenter)
                        .alpha(gradientAlpha)
                        .drawBehind {
                            drawRect(Brush.verticalGradient(listOf(Color.Transparent, fadeColor)))
                        }
                )
            }
        }
        // Shares the isExpandable condition with the overlay, so the toggle and the fade appear
        // and disappear together.
        if (isExpandable) {
            val seeMoreText = if (expanded) {
                stringResource(R.string.see_less)
            } else {
                stringResource(R.string.see_more)
            }
            ClickableTextRow(
                text = seeMoreText,
                onClick = { expanded = !expanded }
            )
        }
    }
}

@Composable
fun ProviderSectionTitle(modifier: Modifier = Modifier, title: String) {
    // Padding is added after the caller's modifier, so it always applies.
    Text(
        text = title,
        modifier = modifier.padding(ConnectTheme.spacing.medium),
        style = ConnectTheme.typography.sectionTitle
    )
}

@Composable
fun ClickableTextRow(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    // The background is drawn and the click is set before the padding, so the whole padded row is
    // tappable. The text is aligned to the end.
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .background(ConnectTheme.colors.colorScheme.surfaceVariant)
            .clickable { onClick() }
            .padding(horizontal = ConnectTheme.spacing.medium, vertical = ConnectTheme.spacing.small),
        textAlign = TextAlign.End
    )
}

@Composable
fun LabelValueRow(modifier: Modifier = Modifier, label: String, value: String) {
    // Merging semantics lets accessibility services read the label and the value as one node.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) { }
            .padding(start = ConnectTheme.spacing.medium)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = ConnectTheme.spacing.small)
                .padding(end = ConnectTheme.spacing.medium),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = label,
                style = ConnectTheme.typography.body
            )
            Text(
                text = value,
                modifier = Modifier.padding(start = ConnectTheme.spacing.extraSmall),
                textAlign = TextAlign.End,
                style = ConnectTheme.typography.bodySecondary
            )
        }
        HorizontalDivider()
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActionLinkRow(modifier: Modifier = Modifier, link: ActionLink, includeIcons: Boolean, onClick: () -> Unit, onCopy: () -> Unit) {
    val context = LocalContext.current
    Column(modifier = modifier
        .padding(start = ConnectTheme.spacing.medium)) {
        // The minimum height of 48 dp keeps a usable touch target. A long press copies the link
        // through copyOnLongClick, which also calls onCopy.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp)
                .combinedClickable(onLongClick = copyOnLongClick(link, context, onCopy), onClick = onClick)
                .padding(vertical = ConnectTheme.spacing.small)
                .padding(end = ConnectTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon uses the link's own tint when it has one and the theme tint otherwise.
            // SrcIn keeps the image's alpha and replaces its colour.
            if (includeIcons) {
                AsyncImage(
                    model = link.iconImageUrl,
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        color = link.iconTintColor?.let { Color(it) } ?: ConnectTheme.colors.extended.iconTint,
                        blendMode = BlendMode.SrcIn
                    ),
                    modifier = Modifier
                        .padding(end = ConnectTheme.spacing.large)
                        .size(ConnectTheme.dimens.icon.medium)
                )
            }
            Text(
                text = link.label,
                style = ConnectTheme.typography.body
            )
        }
        HorizontalDivider()
    }
}

@Composable
fun LanguagesSection(modifier: Modifier = Modifier, languages: List<String>) {
    Column(modifier = modifier) {
        ProviderSectionTitle(
            title = stringResource(R.string.languages)
        )
        // Sorting happens before trimming, so a leading space affects the order: " Spanish" sorts
        // before "English". The result is recomputed only when the languages list changes.
        val formattedLanguages = remember(languages) { languages.sorted().joinToString("\n") { it.trim() } }
        Text(
            text = formattedLanguages,
            modifier = Modifier
                .padding(horizontal = ConnectTheme.spacing.medium)
                .padding(bottom = ConnectTheme.spacing.extraSmall),
            style = ConnectTheme.typography.bodySmall
        )
    }
}
