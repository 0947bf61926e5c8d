/*
 * Draws a card made of an optional full-size remote image and a bottom-aligned column of title,
 * subtitle and footer text. Every part is optional: a null text skips its element, and a null
 * color or scale falls back to white, transparent or Crop. The image and the column are both
 * emitted straight into the caller's layout, so whether they overlap depends on the parent they
 * are placed in.
 */
package ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transition.CrossfadeTransition
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.text.AutoSizeText

@Composable
fun ContentCard(
    imageUrl: String?,
    contentScale: ContentScale?,
    contentDescription: String?,

    title: String?,
    titleColor: Color?,
    subtitle: String?,
    subtitleColor: Color?,
    footer: String?,
    footerBackground: Color?,
    footerColor: Color?,
) {
    // With no URL nothing is loaded, and the text column is drawn alone.
    if (imageUrl != null) {
        // Coil loads the URL and fades the result in over 100 ms. A null contentScale becomes
        // Crop, which fills the bounds and trims the overflow.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .transitionFactory(CrossfadeTransition.Factory(100))
                .build(),
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxSize(),
            contentScale = contentScale ?: ContentScale.Crop
        )
    }

    // Arrangement.Bottom pushes the texts to the bottom edge, so a card with only a footer shows
    // it just above the XXL bottom padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = ConnectTheme.Spacing.L, vertical = ConnectTheme.Spacing.XXL),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // This is the base size passed to AutoSizeText for the title; the subtitle passes 12 sp
        // instead.
        val defaultFontSize = 28.sp
        if (title != null) {
            // The title is capped at two lines in bold Display2 and is white unless a color is
            // given.
            AutoSizeText(
                text = title,
                color = titleColor ?: Color.White,
                maxLines = 2,
                style = ConnectTheme.Typography.Display2.copy(fontWeight = FontWeight.Bold),
                defaultFontSize = defaultFontSize,
            )
        }

        if (subtitle != null) {
            AutoSizeText(
                text = subtitle,
                modifier = Modifier.padding(top = ConnectTheme.Spacing.XXS),
                color = subtitleColor ?: Color.White,
                maxLines = 2,
                style = ConnectTheme.Typography.Body2Bold,
                defaultFontSize = 12.sp,
            )
        }

        if (footer != null) {
            // The footer is one ellipsized line. Padding comes first, then the background, then
            // padding again, so the L gap stays outside the colored shape while the XS and S
            // insets sit inside it.
            Text(
                text = footer,
                modifier = Modifier
                    .padding(top = ConnectTheme.Spacing.L)
                    .background(
                        color = footerBackground ?: Color.Transparent,
                        shape = ConnectTheme.Radius.Default
                    )
                    .padding(
                        vertical = ConnectTheme.Spacing.XS,
                        horizontal = ConnectTheme.Spacing.S,
                    ),
                color = footerColor ?: Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ConnectTheme.Typography.Body3Bold,
            )
        }
    }
}
