/*
 * Downloads one marker icon image with Coil and pairs the bitmap with its URL and tint color. The
 * callback-based request is bridged into a suspend call, so callers simply await a result that is
 * null when loading fails.
 */
package app.ui.clear

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ImageRequest
import com.prinelio.core.model.local.map.CareGroupIconData
import com.prinelio.core.model.local.map.MapMarkerInnerIcon
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class MapMarkerIconLoader(
    private val context: Context,
    private val iconData: CareGroupIconData
) {

    suspend fun load(): MapMarkerInnerIcon? {
        val url = iconData.url

        // The coroutine stays suspended until one of the target callbacks below resumes it.
        val bitmap = suspendCancellableCoroutine<Bitmap?> { cont ->
            val imageLoader = ImageLoader.Builder(context).build()

            // Hardware bitmaps are disabled so the decoded image stays usable by software drawing
            // code.
            val request = ImageRequest.Builder(context)
                .data(url)
                .allowHardware(false)
                // Resumes with the loaded bitmap, or with null when loading fails
                .target(
                    onSuccess = { drawable -> cont.resume(drawable.toBitmap()) },
                    onError = { cont.resume(null) }
                )
                .build()

            imageLoader.enqueue(request)
        }

        // Only a loaded bitmap produces an icon; the URL and tint come from the same icon data.
        return bitmap?.let {
            MapMarkerInnerIcon(
                url = url,
                bitmap = it,
                tintColor = iconData.tintColor
            )
        }
    }
}
