/*
 * Renders a clickable dashboard card with a network image on top and a padded text column below
 * it. The text column holds a title, an optional subtitle, and then either an action button or a
 * spacer. The card body and the button both call the same onClick callback. When a button color is
 * null, it falls back to a theme default or to a color derived from the container color.
 */
package app.dashboard.cards

import com.prinelio.core.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.platform.ui.theme.getMatchingColor
import com.prinelio.core.ui.widget.button.ButtonsLongClickButton

@Composable
fun ImageTextCard(onClick: () -> Unit,
                  aspectRatio:Float,
                  imageUrl:String,
                  imageDescription:String,
                  title: String,
                  subtitle:String?,
                  buttonText:String?,
                  buttonContainerColor: Color?,
                  buttonContentColor:Color?) {
    // Sizing this column to its children's largest intrinsic height gives the inner fillMaxSize
    // column a bounded height to fill.
    Column(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .clickable(onClick = onClick)
    ) {
        // The same placeholder drawable is shown while the image loads and when loading fails, and
        // Crop fills the aspect-ratio box.
        AsyncImage(
            model = imageUrl,
            contentDescription = imageDescription,
            // An unspecified (NaN) value falls back to a 16:9 image, otherwise it is used as the image aspect ratio.
            modifier = Modifier.fillMaxWidth().then(
                if(aspectRatio.isNaN()) Modifier.aspectRatio(16f/9f)
                else Modifier.aspectRatio(aspectRatio)
            ),
            placeholder = painterResource(id = R.drawable.img_card_placeholder),
            error = painterResource(id = R.drawable.img_card_placeholder),
            contentScale = ContentScale.Crop
        )
        // Center arrangement vertically centers the text block inside the height the outer column
        // provides.
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = GZCardDefaults.cardPadding)
            .padding(bottom = ConnectTheme.spacings.regular),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,) {
            Text(
                text = title,
                style = GZCardDefaults.titleStyle,
                modifier = Modifier.padding(top = ConnectTheme.spacings.large)
            )

            // A null subtitle omits both the text and its top padding.
            subtitle?.let {
                Text(
                    text = it,
                    style = ConnectTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = ConnectTheme.spacings.regular),
                )
            }
            if(buttonText != null) {
                val containerColor = buttonContainerColor ?: ConnectTheme.extendedColors.palette.primary30
                // The content color is derived from the resolved container color, so a custom
                // container color with no content color still gets a matching text color.
                val contentColor = buttonContentColor ?: getMatchingColor(containerColor)
                // The button reuses the card's onClick, so tapping the button or the card body
                // triggers the same action.
                ButtonsLongClickButton(
                    title = buttonText,
                    backgroundColor = containerColor,
                    textColor = contentColor,
                    onClick = onClick
                )
            }
            else
            {
                // Without a button, this spacer keeps a gap below the title or subtitle.
                Spacer(modifier = Modifier.size(ConnectTheme.spacings.medium))
            }
        }
    }
}
