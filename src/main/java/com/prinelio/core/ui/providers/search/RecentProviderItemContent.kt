/*
 * Renders one row of a lazy list of recent physicians: a divider above every row but the first,
 * then a card whose container, image, name and specialties each carry a shared-element key. The
 * four keys share the physician id and source and differ only in element, so a screen using
 * matching keys can animate each part separately. The display strings are remembered per input, so
 * recomposing a row does not rebuild them. A click reports both the row index and the physician to
 * onItemClick.
 */
package com.prinelio.core.ui.providers.search

import android.content.Context
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.prinelio.core.model.local.physician.RecentPhysician
import com.prinelio.core.ui.widget.RecentItemCard
import com.prinelio.core.util.ImageUtil
import com.prinelio.core.util.navigation.SharedTransitionKey
import com.prinelio.core.util.navigation.sharedTransitionBounds

class RecentProviderItemContent(
    val items: List<RecentPhysician>,
    val startPadding: Dp,
    val onItemClick: (Int, RecentPhysician) -> Unit,
    val context: Context
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Throws for an index past items, so items must match the item count the list was given.
        val recentPhysician = items[index]
        // The divider starts at startPadding, so it lines up with the row content instead of the
        // screen edge, and the first row gets none.
        if (index > 0) {
            HorizontalDivider(Modifier.padding(start = startPadding))
        }
        // Every key uses the RECENT source, so the same physician shown elsewhere on screen does
        // not collide with these shared-element keys.
        val source = SharedTransitionKey.ProviderDetail.Source.RECENT
        // The container key uses the same physician id as the image, name and specialties keys
        // below, so all four elements belong to one physician.
        val containerKey = SharedTransitionKey.ProviderDetail(
            recentPhysician.physician.id,
            source,
            SharedTransitionKey.ProviderDetail.Element.CONTAINER
        )
        // RemeasureToBounds lays the card out again at each animated size instead of scaling a
        // fixed snapshot.
        val cardModifier = Modifier.sharedTransitionBounds(
            containerKey,
            SharedTransitionScope.ResizeMode.RemeasureToBounds,
            null
        )
        val physician = recentPhysician.physician
        val imageKey = SharedTransitionKey.ProviderDetail(
            physician.id,
            source,
            SharedTransitionKey.ProviderDetail.Element.IMAGE
        )
        val nameKey = SharedTransitionKey.ProviderDetail(
            physician.id,
            source,
            SharedTransitionKey.ProviderDetail.Element.NAME
        )
        val specialtiesKey = SharedTransitionKey.ProviderDetail(
            physician.id,
            source,
            SharedTransitionKey.ProviderDetail.Element.SPECIALTIES
        )
        val name = physician.displayName
        // Recomputed only when the specialties change; a null list becomes an empty subtitle, and
        // ["A", "B"] becomes "A, B".
        val specialties = remember(physician.specialties) {
            physician.specialties?.joinToString(", ") ?: ""
        }
        // A null image URL stays null, so the card shows its placeholder instead of loading an
        // image.
        val imageUrl = remember(physician.imageUrl) {
            // The URL goes through ImageUtil.getImageUrl with the context and a fixed name string,
            // and the card receives that result as is.
            physician.imageUrl?.let { ImageUtil.getImageUrl(context, it, "t_piedmont_physician_detail") }
        }

        // The container modifier and the image, name and specialties keys are passed by position,
        // in that order, and title and subtitle carry the remembered strings.
        RecentItemCard(
            cardModifier,
            imageKey,
            nameKey,
            specialtiesKey,
            title = name,
            subtitle = specialties,
            imageUrl = imageUrl,
            placeholderRes = 2131230978,
            imageShape = CircleShape,
            onClick = {
                onItemClick(index, recentPhysician)
            },
        )
    }
}
