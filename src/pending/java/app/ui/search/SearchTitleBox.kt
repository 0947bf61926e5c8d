/*
 * Builds TextSelectionColors from selectionColor, provides them through LocalTextSelectionColors,
 * and composes a SearchTextField under that value, handing it every field plus the BoxScope
 * receiver. The skip check looks only at the receiver and the incoming flags, not at the fields.
 */
package app.ui.search

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composer
import minified.androidx.compose.runtime.CompositionLocalKt
import minified.androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import minified.androidx.compose.ui.graphics.Color

import com.prinelio.core.ui.widget.toolbar.SearchToolbarState

// Provides text selection colours derived from the selection colour and shows the search text field.
class SearchTitleBox(
    val selectionColor: Long,
    val focusRequester: FocusRequester,
    val onQueryChange: Function1<String, Unit>,
    val focusManager: FocusManager,
    val onClose: Function0<Unit>,
    val query: String,
    val onSearch: Function1<String, Unit>,
    val toolbarState: SearchToolbarState,
    val hint: String
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int): Unit {
        // When bits 1 and 2 are unset, composer.changed(boxScope) sets 4 or 2. With changed 16 and
        // an equal scope the result is 18, which masked with 19 allows skipping; a changed scope
        // gives 20, and the body runs.
        val materializedChanged =
            if ((changed and 6) == 0) changed or (if (composer.changed(boxScope)) 4 else 2) else changed
        if ((materializedChanged and 19) != 18 || !composer.skipping) {
            // The handle colour is selectionColor as is, and the selection background is the value
            // from Color.b with 0.3f. Both packed Long values become Color through toULong.
            val providedTextSelectionColors = LocalTextSelectionColors.provides(
                TextSelectionColors(
                    androidx.compose.ui.graphics.Color(this.selectionColor.toULong()),
                    androidx.compose.ui.graphics.Color(Color.b(this.selectionColor, 0.3f).toULong())
                )
            )
            // The provided value and a ComposableLambdaKt.b wrapper around SearchTextField, keyed
            // 1261212831, are passed together to CompositionLocalKt.a.
            CompositionLocalKt.a(
                providedTextSelectionColors,
                ComposableLambdaKt.b(
                    1261212831,
                    SearchTextField(
                        this.focusRequester,
                        this.onQueryChange,
                        this.selectionColor,
                        this.focusManager,
                        this.onClose,
                        this.query,
                        this.onSearch,
                        this.toolbarState,
                        boxScope,
                        this.hint
                    ),
                    composer
                ),
                composer,
                56
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
