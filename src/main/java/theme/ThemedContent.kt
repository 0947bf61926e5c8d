package theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.prinelio.core.platform.ui.theme.ConnectTheme

/** Sets the activity's Compose [content], inside the app's theme. */
fun ComponentActivity.setThemedContent(content: @Composable () -> Unit) = setContent {
    // The theme wraps all content, so everything inside reads the app's colours and type.
    ConnectTheme(content)
}
