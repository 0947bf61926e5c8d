/*
 * Draws a full-screen empty state for saved items: a logo on a filled circle, a centred title, a
 * description built from userName, and a long-click button whose label is built from buttonLabel.
 * The class is itself a composable function, so a caller builds it with its values and then
 * invokes it inside a composition. Pressing the button calls onButtonClick directly. Both colours
 * arrive as Long and are rebuilt as Compose Color values from their packed form.
 */
package app.saved.ui

import com.prinelio.core.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.longClickButton

/**
 * containerColor and contentColor are read as Compose's packed colour bits, so a value taken from
 * Color.value.toLong() gives back the same colour, while a plain ARGB integer does not.
 */
class EmptyStatePane(
    val modifier: Modifier,
    val userName: String,
    val buttonLabel: String,
    val containerColor: Long,
    val contentColor: Long,
    val onButtonClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier
                .fillMaxSize()
                .padding(horizontal = ConnectTheme.padding.extraExtraLarge),
        ) {
            // A vertical bias of -0.5 puts the column halfway between centred and top-aligned;
            // with 400 px of spare height, its top sits 100 px down instead of 200.
            Column(
                // Places the content a little above the vertical centre.
                Modifier.align(BiasAlignment(0f, -0.5f)),
                verticalArrangement = Arrangement.spacedBy(ConnectTheme.padding.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The logo has no content description, so accessibility services skip it and the
                // title that follows carries the meaning.
                Image(
                    painterResource(R.drawable.saved_logo),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(dimensionResource(com.prinelio.core.R.dimen.size_200))
                            .background(
                                color = ConnectTheme.colors.colorScheme.primary,
                                shape = CircleShape,
                            ),
                )
                Text(
                    stringResource(com.prinelio.core.R.string.empty_state_saved_title),
                    textAlign = TextAlign.Center,
                    style = ConnectTheme.typography.h1,
                )
                // userName is passed as a format argument, so the string resource has to hold a
                // matching placeholder for the name to appear.
                Text(
                    stringResource(com.prinelio.core.R.string.empty_state_saved_description, userName),
                    textAlign = TextAlign.Center,
                    style = ConnectTheme.typography.medium,
                )

                // The button takes its colours from the constructor, not from the theme, so each
                // caller picks them.
                longClickButton(
                    text = stringResource(com.prinelio.core.R.string.empty_state_saved_button, buttonLabel),
                    containerColor = Color(containerColor.toULong()),
                    contentColor = Color(contentColor.toULong()),
                    onClick = onButtonClick,
                )
            }
        }
    }
}
