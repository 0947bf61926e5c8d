/*
 * Passes the held ImageVector and tint to IconKt.b, together with the String that
 * StringResources_androidKt.a returns for the held id. The id is resolved on every drawing pass,
 * not once in the constructor.
 */
package app.ui.search;

import minified.androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VectorIconContent implements Function2 {
    public final long $tint;
    public final ImageVector $vector;
    public final int $contentDescriptionId;

    public VectorIconContent(ImageVector $vector, int $contentDescriptionId, long $tint) {
        this.$vector = $vector;
        this.$contentDescriptionId = $contentDescriptionId;
        this.$tint = $tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            // The id field is an int; only this call turns it into the String argument.
            String contentDescription = StringResources_androidKt.a(this.$contentDescriptionId, $composer);
            IconKt.b(this.$vector, contentDescription, null, this.$tint, $composer, 0, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
