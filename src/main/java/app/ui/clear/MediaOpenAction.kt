/*
 * A click action that opens a media item: a non-blank video URL opens as a web page, otherwise the
 * in-app media screen opens with the whole list and the current page. Implementing () -> Unit lets
 * an instance be passed wherever a plain click lambda is expected.
 */
package app.ui.clear

import android.content.Context
import androidx.core.os.bundleOf
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.model.db.brand.Media
import com.prinelio.core.ui.main.MainActivity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class MediaOpenAction(
    private val media: Media,
    private val context: Context,
    private val analyticsScreenType: String,
    private val parentId: Int,
    private val parentName: String,
    private val mediaList: List<Media>,
    private val pageIndex: Int
) : () -> Unit {

    override fun invoke() {
        val videoUrl = media.videoUrl

        val actionHandler = context.resolveActionHandler()

        // isNullOrBlank treats null, empty and whitespace-only URLs alike, so a URL of "  " falls
        // through to the media screen.
        if (!videoUrl.isNullOrBlank()) {
            actionHandler.openWebPage(context, videoUrl)
        } else {
            // The bundle keys are the names the receiving media screen reads; the list goes in as
            // a JSON string encoded with the Media serializer, so the receiver must decode it with
            // the same serializer.
            actionHandler.openMainFragment(
                context = context,
                childFragment = MainActivity.ChildFragment.MEDIA,
                arg = bundleOf(
                    "analyticsScreenType" to analyticsScreenType,
                    "parentId" to parentId,
                    "parentName" to parentName,
                    "mediaList" to Json.encodeToString(
                        ListSerializer(Media.serializer()),
                        mediaList
                    ),
                    "pageIndex" to pageIndex
                )
            )
        }
    }
}
