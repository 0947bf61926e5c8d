/*
 * Wraps a filled button in a footer Box and forwards its clicks to the callback given at
 * construction.
 */
package app.ui.clear

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.`ComposableSingletons$FooterKt`
import com.prinelio.core.ui.widget.button.FilledContentButton

class FooterContent2(
    private val onClick: () -> Unit
) {

    @Composable
    fun content() {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The CenterEnd alignment overrides the Box's TopStart default for this child.
            // Modifiers apply from the outside in: theme padding first, then IME and
            // navigation-bar insets, so the button stays clear of the keyboard and the system bar.
            FilledContentButton(
                onClick = onClick,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(ConnectTheme.spacing.medium)
                    .imePadding()
                    .navigationBarsPadding(),
                content = `ComposableSingletons$FooterKt`.`lambda-1`
            )
        }
    }
}
