package com.prinelio.core.ui.widget

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.prinelio.core.model.db.brand.Media
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Lazy horizontal row of [Media] thumbnails. Tapping a thumbnail opens the
 * corresponding media entry.
 *
 * @param media the [Media] entries to render.
 * @param threadId id forwarded when a media entry is opened.
 * @param parentName name used in the thumbnails' content description and
 *   forwarded when a media entry is opened.
 * @param analyticsScreenType screen type forwarded when a media entry is opened.
 */
@Composable
public fun MediaRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = ConnectTheme.dimens.gutter),
    media: List<Media>,
    threadId: Int,
    parentName: String,
    analyticsScreenType: String,
) {
    // The context is captured here because the click handler runs outside composition, where
    // LocalContext cannot be read.
    val context: Context = LocalContext.current
    // A fixed row height lets each thumbnail fill the height and size its width from the image.
    val mediaRowHeight = 138.dp
    LazyRow(
        modifier = modifier.height(mediaRowHeight),
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(ConnectTheme.dimens.itemGap)
    ) {
        // Both list arguments receive the same list: one is read for the item, the other is
        // forwarded when an entry is opened.
        val itemContent = MediaThumbnailItemContent(
            media,
            context,
            analyticsScreenType,
            threadId,
            parentName,
            media,
        )
        // With no key, items are identified by position, so inserting or reordering media reuses
        // state by index.
        items(
            count = media.size,
            key = null,
            contentType = MediaThumbnailContentType(media),
        ) { index ->
            itemContent(this, index, currentComposer, 0)
        }
    }
}
