/*
 * Lazy-list item content that shows the media section for one provider, taking the media from its
 * own media argument rather than from the detail.
 */
package com.prinelio.core.ui.providers.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ProviderDetailHeaderItem(val detail: ProviderDetailViewModel.ProviderDetail, val media: List<Any>) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(receiver: LazyItemScope, composer: Composer, changed: Int) {
        // Reuses the earlier output when the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Media section
            val physician = detail.physician
            ProviderMediaSection(null, physician.id, physician.displayName, media, composer, 0)
        }
    }
}
