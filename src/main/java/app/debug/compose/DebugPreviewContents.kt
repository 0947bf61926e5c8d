package app.debug.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.debug.DebugText

/*
 * Contents of the debug widget lambdas in DebugComposables: a header, a toolbar title, a footer
 * note and a dialog message. Each is a composable body called with the caller's composer.
 */

/** The debug section header. */
object DebugHeaderContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // changed is passed on as received, so the body's own skip check sees the caller's flags.
        body(composer, changed)
    }

    /**
     * Built once with the object, so every call reuses the same lambda instance.
     */
    private val body: (Composer, Int) -> Unit = compose { DebugText(R.string.debug_section_header) }
}

/** The debug toolbar title. */
object DebugToolbarContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        body(composer, changed)
    }

    private val body: (Composer, Int) -> Unit = compose { Text(stringResource(R.string.debug_title)) }
}

/** The note under the debug settings. */
object DebugFooterContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        body(composer, changed)
    }

    private val body: (Composer, Int) -> Unit = compose { Text(stringResource(R.string.debug_section_description)) }
}

/** The message of the debug restart dialog. */
object DebugDialogContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        body(composer, changed)
    }

    private val body: (Composer, Int) -> Unit = compose { Text(stringResource(R.string.debug_toggle_note)) }
}

/**
 * Unchecked: the parameter types are not verified by the cast, so a wrong lambda fails only when
 * called.
 */
@Suppress("UNCHECKED_CAST")
private fun compose(content: @androidx.compose.runtime.Composable () -> Unit): (Composer, Int) -> Unit =
    content as (Composer, Int) -> Unit
