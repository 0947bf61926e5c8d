/*
 * Shows an environment as two lines: its label in primary style above its data URL in secondary
 * style. A null environment yields two empty lines instead of skipping the rows.
 */
package app.debug.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.platform.ui.theme.ConnectTheme

internal class EnvironmentDetailsLambda(private val environment: Environment?) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        val label = environment?.label ?: ""
        Text(label, style = ConnectTheme.typography.primaryText)
        val url = environment?.dataUrl ?: ""
        Text(url, style = ConnectTheme.typography.secondaryText)
    }
}
