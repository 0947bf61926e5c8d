/*
 * Composable block that stacks a full-width, cropped 16:9 image above a padded column holding a
 * title, an optional subtitle and caller-supplied content. Every argument is fixed at
 * construction, so each invoke call draws the same layout.
 */
package app.ui.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.prinelio.core.platform.ui.theme.ConnectTheme

class ImageTitleContent(
    private val imageUrl: String,
    private val title: String,
    private val subtitle: String?,
    private val content: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke() {
        Column {
            // The same drawable is shown while loading and when loading fails
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f),
                placeholder = painterResource(2131230980),
                error = painterResource(2131230980),
                contentScale = ContentScale.Crop
            )

            // Horizontal and bottom padding share the large spacing; the top gap comes from the
            // title's own medium padding instead.
            Column(
                Modifier.padding(horizontal = ConnectTheme.spacing.large).padding(bottom = ConnectTheme.spacing.large))
            {
                Text(
                    text = title,
                    modifier = Modifier.padding(top = ConnectTheme.spacing.medium),
                    style = ConnectTheme.typography.headlineMedium,
                )

                // A null subtitle skips its Text entirely, so no extra-small gap is left behind.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(top = ConnectTheme.spacing.extraSmall),
                        style = ConnectTheme.typography.bodyLarge,
                    )
                }

                // Small gap between the text and the content, present whether or not a subtitle is
                // shown.
                Spacer(Modifier.height(ConnectTheme.spacing.small))

                content()
            }
        }
    }
}
