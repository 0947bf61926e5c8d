/*
 * Compose preview body that passes HtmlText a fixed HTML sample containing bold headers,
 * paragraphs, an unordered list and a tel link, so the rendering of each element can be checked.
 */
package app.ui.preview2;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.widget.text.HtmlTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HtmlTextPreview implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Renders again unless the changed mask's low two bits are 2 while the composer is
        // skipping; in that case skipToGroupEnd keeps the previous output and the HTML is not
        // processed.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            HtmlTextKt.HtmlText(null, "<p><strong>Example Header</strong></p>\n<p>Lorem ipsum dolor sit amet, consectetur adipiscing elit. Phasellus pretium arcu id mi euismod, in finibus mauris tincidunt. </p>\n<ul>\n<li>Duis luctus venenatis odio ut pharetra.</li>\n<li>Praesent magna neque, venenatis at pulvinar a, efficitur eget ligula.</li>\n<li>Nam velit quam, viverra ac tincidunt quis, iaculis scelerisque tortor.</li>\n</ul>\n<p><strong>Another Header</strong></p>\n<p>Call <a href=\"tel://5555555555\">(555) 555-5555</a> for more information.</p>", 0L, null, composer, 48, 13);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
