/*
 * Renders one pager page as a MediaThumbnail of media[page] with the shared title, using the page
 * modifier and composer supplied by the pager.
 */
package media

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.prinelio.core.model.db.brand.Media
import com.prinelio.core.ui.media.MediaThumbnail
import kotlin.jvm.functions.Function5

class MediaPagerPage(val media: List<Media>, val title: String) :
    Function5<PagerScope, Modifier, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: PagerScope,
        pageModifier: Modifier,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        // The change flags are shifted right three bits and masked to bits 1 to 3; for example,
        // 112 becomes 14.
        MediaThumbnail(
            pageModifier,
            media[page],
            title,
            composer,
            changed shr 3 and 14
        )
    }

}
