package widgets

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/** What a snackbar shows: the message and its action label, for SnackbarHostState.showSnackbar. */
class SnackbarMessage(
    override val message: String,
    override val actionLabel: String?,
    override val withDismissAction: Boolean = false,
    override val duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
) : SnackbarVisuals
