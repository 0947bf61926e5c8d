/*
 * Stacks sample rating bars in a top-aligned column for previewing.
 */
package app.ui.clear

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelio.core.ui.widget.RatingBar

object RatingBarPreview {

    @Composable
    fun content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The rates run from 0 to 5 with fractional values between them, while the rating text
            // stays fixed at 999, so only the rate differs from row to row.
            RatingBar(rate = 0f, ratingText = 999)
            RatingBar(rate = 0.1f, ratingText = 999)
            RatingBar(rate = 1.3f, ratingText = 999)
            RatingBar(rate = 2.5f, ratingText = 999)
            RatingBar(rate = 4.9f, ratingText = 999)
            RatingBar(rate = 5f, ratingText = 999)
        }
    }
}
