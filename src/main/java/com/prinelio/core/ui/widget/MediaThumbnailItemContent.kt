/*
 * Draws one thumbnail in a lazy row. The invoke method passes the item scope, index and composer
 * to a stored composable lambda. That lambda looks up mediaList[index], loads its imageUrl with
 * AsyncImage, and on tap builds and runs a MediaOpenAction for that item and index. MediaRow
 * passes the same list as both mediaList and media.
 */
package com.prinelio.core.ui.widget

import com.prinelio.core.util.extensions.asComposable
import app.ui.clear.MediaOpenAction
import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource

import coil.compose.AsyncImage

import com.prinelio.core.model.db.brand.Media
import com.prinelio.core.platform.ui.theme.ConnectTheme

import kotlin.jvm.internal.Lambda

/**
 * Content of one row item: a clickable thumbnail of the media at the given index.
 */
public class MediaThumbnailItemContent(
    public val mediaList: List<Media>,
    public val context: Context,
    public val analyticsScreenType: String,
    public val threadId: Int,
    public val parentName: String,
    public val media: List<Media>,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * The index must lie in 0 until mediaList.size, or the lookup throws. The item fills the row's
     * height, and clip comes before clickable so the tap indication stays inside the thumbnail
     * shape.
     */
    private val itemContent: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item = mediaList[index]
        val thumbnailModifier: Modifier = Modifier
            .fillMaxHeight()
            .wrapContentWidth()
            .clip(ConnectTheme.shapes.thumbnail)
        val onClick: () -> Unit = {
            MediaOpenAction(item, context, analyticsScreenType, threadId, parentName, media, index)()
        }
        val modifier: Modifier = thumbnailModifier.clickable(onClick = onClick)
        val model: String = item.imageUrl
        val contentDescription: String = stringResource(
            if (item.videoUrl.isNullOrBlank()) {
                // A null, empty or whitespace-only videoUrl selects the still-image description,
                // and a non-blank one selects the video description. Both are formatted with
                // parentName.
                com.prinelio.core.R.string.core_ui_media_thumbnail_content_description
            } else {
                com.prinelio.core.R.string.core_ui_media_video_content_description
            },
            parentName,
        )
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            contentScale = ContentScale.FillHeight,
        )
    }

    /**
     * The scope and index come straight from LazyRow's items block, and MediaRow passes 0 as
     * changed for every index.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // A composable lambda compiles to this same four-argument function, so it runs with the caller's composer.
        @Suppress("UNCHECKED_CAST")
        itemContent.asComposable<(LazyItemScope, Int, Composer, Int) -> Unit>()(scope, index, composer, changed)
    }
}
