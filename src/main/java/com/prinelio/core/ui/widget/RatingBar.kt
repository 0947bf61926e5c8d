/*
 * Shows a star rating as a row of maxStars star icons, followed by the numeric rate and, when
 * given, a count in parentheses. Stars the rate fully covers use the active color and the
 * remaining stars use the inactive color. The one star that rate falls strictly inside gets its
 * left portion repainted in the active color. The row carries a single spoken description built
 * from string resources, while the icons have none of their own.
 */
package com.prinelio.core.ui.widget

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R

@Composable
@JvmName("RatingBar")
fun RatingBar(
    modifier: Modifier = Modifier,
    iconColor: Color = LocalContentColor.current,
    activateColor: Color = ConnectTheme.colors.extended.ratingStar,
    inactiveColor: Color = Color(0xFFC5CDD5),
    rate: Float,
    maxStars: Int = 5,
    ratingText: Int?
) {
    // The count format is used only when ratingText is non-null. Both formats receive rate and
    // maxStars.
    val rateText = if (ratingText != null) {
        stringResource(id = R.string.star_rate_description_with_count, rate, maxStars, ratingText)
    } else {
        stringResource(id = R.string.star_rate_description, rate, maxStars)
    }

    Row(
        modifier = modifier.semantics { contentDescription = rateText },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val ratingImageResource = ImageVector.vectorResource(id = R.drawable.rating_star)
        val painter = rememberVectorPainter(image = ratingImageResource)
        // Take rate 3.4 with 5 stars. Indices 0 to 2 meet rate >= index + 1 and are fully active,
        // index 3 is partial with 0.4 of its width filled, and index 4 is inactive. A whole rate
        // such as 3.0 gives no partial star, because both comparisons are strict.
        repeat(maxStars) { index ->
            Icon(
                modifier = Modifier.then(
                    if (rate > index && rate < index + 1) {
                        // Offscreen compositing gives the icon its own layer. That way SrcAtop
                        // paints only over the star's own pixels and not over what lies behind it.
                        Modifier
                            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                            .drawWithContent {
                                drawContent()
                                // paint the filled fraction of a partial star in the active color
                                drawRect(
                                    color = activateColor,
                                    size = Size(width = (rate - index) * this.size.width, height = this.size.height),
                                    blendMode = BlendMode.SrcAtop,
                                )
                            }
                    } else {
                        Modifier
                    },
                ),
                painter = painter,
                contentDescription = null,
                tint = if (rate < index + 1) inactiveColor else activateColor,
            )
            // A spacer follows every star, including the last, before the text's own start
            // padding.
            Spacer(Modifier.size(3.dp))
        }

        // ratingText 12 gives the suffix " (12)", and null gives an empty suffix. The text then
        // shows rate as Kotlin prints a Float, such as "4.0 (12)" or "4.5".
        val ratingSuffix = (ratingText?.let { " ($it)" } ?: "").toString()
        Text(
            text = "$rate$ratingSuffix",
            modifier = Modifier.padding(start = ConnectTheme.spacing.small),
            color = iconColor,
        )
    }
}
