/*
 * Draws one physician search result as a clickable row, with a circular avatar on the left and a
 * column of name, specialties, locations and a rating and distance row on the right. The row,
 * avatar, name and specialties each carry a ProviderDetail shared-transition key built from the
 * physician id and the SEARCH_RESULT source, differing only in the element, so each can pair with
 * an element that uses an equal key. Optional parts are left out rather than shown empty: blank
 * specialties or locations add no Text, and the bottom row appears only with a positive rating or
 * a known distance.
 */
package provider.search.coroutines

import android.content.Context

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import minified.androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import coil.compose.AsyncImage

import com.prinelio.core.model.local.physician.PhysicianSearchResult
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.RatingBar
import com.prinelio.core.ui.widget.TravelIndicator
import com.prinelio.core.util.ImageUtil
import com.prinelio.core.util.formatDistance
import com.prinelio.core.util.navigation.SharedTransitionKey
import com.prinelio.core.util.navigation.sharedBounds
import com.prinelio.core.util.navigation.sharedElement

/**
 * The context is used for the image URL transform and for distance formatting; onClick fires on a
 * tap anywhere in the row.
 */
@OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)
@Composable
fun PhysicianSearchItem(
    result: PhysicianSearchResult,
    onClick: () -> Unit,
    context: Context
) {
    val physician = result.physician
    // sharedElement comes before clickable and padding, so the shared bounds and the tap target
    // both include the padded area rather than just the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .sharedElement(
                key = SharedTransitionKey.ProviderDetail(
                    providerId = physician.id,
                    source = SharedTransitionKey.ProviderDetail.Source.SEARCH_RESULT,
                    element = SharedTransitionKey.ProviderDetail.Element.CONTAINER
                ),
                resizeMode = SharedTransitionScope.ResizeMode.RemeasureToBounds
            )
            .clickable(onClick = onClick)
            .padding(vertical = ConnectTheme.spacing.extraLarge)
            .padding(start = ConnectTheme.spacing.medium, end = ConnectTheme.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.large),
        verticalAlignment = Alignment.Top
    ) {
        // Shared bounds are applied before size and clip, so the avatar's shared bounds are the
        // square avatar size and the circle clip acts inside them.
        val imageModifier = Modifier
            .sharedBounds(
                key = SharedTransitionKey.ProviderDetail(
                    providerId = physician.id,
                    source = SharedTransitionKey.ProviderDetail.Source.SEARCH_RESULT,
                    element = SharedTransitionKey.ProviderDetail.Element.IMAGE
                )
            )
            .size(ConnectTheme.sizes.avatar.medium)
            .clip(CircleShape)
        // Keyed on the raw URL, so the transform runs again only when the URL changes; a null URL
        // leaves the model null.
        val imageUrl = remember(physician.imageUrl) {
            physician.imageUrl?.let { url ->
                ImageUtil.getTransformedImageUrl(context, url, "t_piedmont_physician_detail")
            }
        }
        // Placeholder and error use the same drawable, so the avatar looks the same while loading
        // and after a failed load.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = imageModifier,
            placeholder = painterResource(2131230978),
            error = painterResource(2131230978),
            contentScale = ContentScale.Companion.b
        )
        Column {
            Text(
                text = physician.displayName,
                modifier = Modifier.sharedElement(
                    key = SharedTransitionKey.ProviderDetail(
                        providerId = physician.id,
                        source = SharedTransitionKey.ProviderDetail.Source.SEARCH_RESULT,
                        element = SharedTransitionKey.ProviderDetail.Element.NAME
                    )
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ConnectTheme.typography.titleSmall
            )
            // joinToString separates with ", ", so ["Cardiology", "Surgery"] becomes "Cardiology,
            // Surgery"; a null list stays null and an empty list gives "", which ifBlank turns
            // into null, so the line is hidden.
            val specialties = physician.specialties?.joinToString()?.ifBlank { null }
            if (specialties != null) {
                Text(
                    text = specialties,
                    modifier = Modifier.sharedElement(
                        key = SharedTransitionKey.ProviderDetail(
                            providerId = physician.id,
                            source = SharedTransitionKey.ProviderDetail.Source.SEARCH_RESULT,
                            element = SharedTransitionKey.ProviderDetail.Element.SPECIALTIES
                        )
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ConnectTheme.typography.bodySmall
                )
            }
            // A null or whitespace-only locations string is treated the same way and hides this
            // line.
            val locations = result.locations?.ifBlank { null }
            if (locations != null) {
                Text(
                    text = locations,
                    color = ConnectTheme.colors.text.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ConnectTheme.typography.labelSmall
                )
            }
            val distanceFeet = result.nearestPracticeDistanceFeet
            // The row needs a rating above zero or a known distance; a rating of 0 with no
            // distance shows nothing, while a rating of 0 with a distance shows the row.
            if (physician.rating?.toFloat()?.let { it > 0.0f } == true || distanceFeet != null) {
                Row(
                    modifier = Modifier.padding(top = ConnectTheme.spacing.medium)
                ) {
                    // Any rating is shown here, including zero, once the row is visible.
                    val starRating = physician.rating
                    if (starRating != null) {
                        // weight(1f) makes the rating bar take the width left over, which pushes
                        // the travel indicator to the end of the row.
                        RatingBar(
                            modifier = Modifier
                                .padding(end = ConnectTheme.spacing.extraSmall)
                                .weight(1.0f),
                            rate = starRating.toFloat(),
                            ratingText = physician.ratingCount
                        )
                    }
                    if (distanceFeet != null) {
                        val distance = distanceFeet.toDouble()
                        // Keyed on the distance value, so the text is formatted again only when
                        // the distance changes.
                        val displayString = remember(distance) { formatDistance(distance, context) }
                        TravelIndicator(
                            currentIcon = result.travelIcon,
                            displayString = displayString
                        )
                    }
                }
            }
        }
    }
}
