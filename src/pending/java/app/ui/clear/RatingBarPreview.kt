package app.ui.clear

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelio.core.ui.widget.RatingBar

/**
 * Covers the empty, fractional, near-full and full ends of the rating range with a fixed review
 * count.
 */
object RatingBarPreview {

    @Composable
    fun content() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Zero rating checks that no star is filled.
            RatingBar(rating = 0f, reviewCount = 999)
            RatingBar(rating = 0.1f, reviewCount = 999)
            RatingBar(rating = 1.3f, reviewCount = 999)
            RatingBar(rating = 2.5f, reviewCount = 999)
            RatingBar(rating = 4.9f, reviewCount = 999)
            RatingBar(rating = 5f, reviewCount = 999)
        }
    }
}
