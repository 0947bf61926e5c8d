package app.nav.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// Label content of a ContainedButton
val ContainedButtonLabelComposable: @Composable RowScope.() -> Unit = {
	Text(
		text = stringResource(2131821535),
	)
}
