/*
 * Passes a painter for a fixed drawable resource to ImageKt.a, along with a modifier chain built
 * from the theme's horizontal and vertical spacing and the padding given to the constructor. The
 * padding is fixed per instance, so different padding needs a new instance.
 */
package app.ui.search;

import minified.androidx.compose.foundation.ImageKt;
import minified.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedImageContent implements Function2 {
    /**
     * Padding supplied by the caller; it goes to PaddingKt.e as the outer step of the modifier
     * chain, after the theme spacing step.
     */
    public final PaddingValuesImpl $contentPadding;

    public PaddedImageContent(PaddingValuesImpl $contentPadding) {
        this.$contentPadding = $contentPadding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        int $changed = ((Number) changedArg).intValue();
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            float vertical = ConnectTheme.spacing($composer).vertical;
            // SizeKt.c and both theme spacing values go to PaddingKt.g first, and that result goes
            // to PaddingKt.e together with $contentPadding.
            Modifier modifier = PaddingKt.e(PaddingKt.g(SizeKt.c, ConnectTheme.spacing($composer).horizontal, vertical), this.$contentPadding);
            ImageKt.a(PainterResources_androidKt.painterResource(2131230935, $composer, 0), modifier, null, ContentScale.Companion.e, 0.0f, $composer, 24624, 104);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
