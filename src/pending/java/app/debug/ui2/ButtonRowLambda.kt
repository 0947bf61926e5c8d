/*
 * Lays out a full-width action row kept clear of system bars and cutouts by safe-drawing insets,
 * then padded by the large dimen. A filled button takes all the remaining width, and a padded
 * button sits at its natural size beside it. Both buttons share one enabled flag, and their
 * contents come from prebuilt composable lambdas.
 */
package app.debug.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.debug.data.ComposableSingletons
import com.prinelio.core.ui.widget.button.filledContentButton
import com.prinelio.core.ui.widget.button.paddedContentButton

internal class ButtonRowLambda(
    private val isEnabled: Boolean,
    private val onClick: () -> Unit,
    private val onAction: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val d = ConnectTheme.dimens
        val modifier = Modifier.fillMaxWidth()
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .padding(d.large)
        val d2 = ConnectTheme.dimens
        Row(
            modifier,
            horizontalArrangement = Arrangement.spacedBy(d2.large),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) is available because this block runs in RowScope. As the only weighted
            // child, the button takes whatever width the second button leaves.
            filledContentButton(
                enabled = isEnabled,
                onClick = onClick,
                modifier = Modifier.weight(1f),
                contentLambda = ComposableSingletons.ChangeDataHomePaneKt.contentLambda
            )
            paddedContentButton(
                enabled = isEnabled,
                onAction = onAction,
                contentLambda = ComposableSingletons.ChangeDataHomePaneKt.environmentPickerHomeLambda
            )
        }
    }
}
