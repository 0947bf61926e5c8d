/*
 * Draws a full-screen pager of media on black with white content, plus a thumbnail that plays
 * video on click, and reports page views to analytics. MediaPager reads the list, start page and
 * parent name from MediaViewModel and builds the pager state. It hands that state, the view model
 * and one shared lastTrackedPage holder to helper actions run on resume, on pause and in a
 * launched effect. trackPageChange uses the same holder to report each page only once in a row.
 */
@file:JvmName("MediaFragmentKt")

package com.prinelio.core.ui.media

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel

import coil.compose.AsyncImage

import com.prinelio.core.model.db.brand.Media
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.getOnBackPressedDispatcher
import com.prinelio.core.util.color.BrandColorEffect
import com.prinelio.core.util.color.BrandTintEffect

import app.ui.actions.DeferredAction
import app.catalog.callbacks.StateUpdateAction
import app.dispatch.TaggedActionThunk
import screens.InsertCollectionsRunnable
import screens.SharedTransitionLayoutUpdater

// Reports a page view once per page change; lastTrackedPage holds the page reported last.
fun trackPageChange(viewModel: MediaViewModel, lastTrackedPage: MutableState<Int?>, page: Int) {
    // The holder starts null in MediaPager, so the first page is always reported; with 2 stored,
    // page 2 is skipped and page 3 is reported and stored.
    if (lastTrackedPage.value == null || page != lastTrackedPage.value) {
        lastTrackedPage.value = page
        // The event's properties are the view model's analyticsParams plus the current pageIndex,
        // passed through withCommonProperties.
        AnalyticsManager.trackModal(
            "FullscreenMediaModal",
            AnalyticsManager.withCommonProperties(viewModel.analyticsParams.plus(mapOf("pageIndex" to page)))
        )
    }
}

@Composable
fun MediaThumbnail(modifier: Modifier, media: Media, title: String) {
    val context = LocalContext.current
    val videoUrl = media.videoUrl
    // A null or blank video URL means the item is image-only and gets no click handler.
    val isVideo = videoUrl != null && !videoUrl.isBlank()
    var clickModifier: Modifier = Modifier
    if (isVideo) {
        // Keyed on context and media, so recomposition reuses one action until either changes.
        val onClick = remember(context, media) { DeferredAction(1, context, media) }
        clickModifier = Modifier.clickable(onClick = onClick::invoke)
    }
    val clickable = modifier.then(clickModifier)
    val imageUrl = media.imageUrl
    val videoUrl1 = media.videoUrl
    // The content description picks one of two string resources by the same video test, each
    // formatted with title.
    AsyncImage(
        model = imageUrl,
        contentDescription = stringResource(
            if (videoUrl1 == null || videoUrl1.isBlank()) 2131820751 else 2131820752,
            title
        ),
        modifier = clickable,
        contentScale = ContentScale.Fit
    )
}

@Composable
fun MediaPager(viewModel: MediaViewModel = viewModel()) {
    val mediaList = viewModel.mediaList
    // pageCount reads mediaList.size lazily; an empty list gives a pager with zero pages.
    val pagerState = rememberPagerState(initialPage = viewModel.pageIndex, pageCount = { mediaList.size })
    MediaPagerScaffold(pagerState, mediaList, viewModel.parentName)
    // Starts null so the first page reported is never skipped; the same holder goes to all three
    // effects below.
    val lastTrackedPage = remember { mutableStateOf<Int?>(null) }
    LifecycleEventEffect(
        Lifecycle.Event.ON_RESUME,
        onEvent = remember(viewModel, pagerState) {
            TaggedActionThunk(pagerState, viewModel, lastTrackedPage, 1)
        }::invoke
    )
    LaunchedEffect(
        pagerState,
        block = remember(pagerState, viewModel) {
            SharedTransitionLayoutUpdater(pagerState, viewModel, lastTrackedPage, null)
        }
    )
    // Remembered with no keys, so one action is kept for the life of this composition.
    LifecycleEventEffect(
        Lifecycle.Event.ON_PAUSE,
        onEvent = remember { StateUpdateAction(lastTrackedPage, 4) }::invoke
    )
}

@Composable
fun MediaPagerScaffold(pagerState: PagerState, mediaList: List<Media>, parentName: String) {
    val onBackPressedDispatcher = getOnBackPressedDispatcher()
    val backgroundColor = Color.Black
    BrandColorEffect(backgroundColor)
    BrandTintEffect(backgroundColor)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor, RectangleShape)
            .systemBarsPadding()
    ) {
        // White becomes the default content color for everything in the column, so text and icons
        // show on the black background.
        CompositionLocalProvider(
            LocalContentColor provides Color.White,
            content = InsertCollectionsRunnable(pagerState, onBackPressedDispatcher, mediaList, parentName)
        )
    }
}
