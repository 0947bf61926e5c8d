/*
 * Shows a network image loaded from the stored string, with one drawable resource serving as both
 * the placeholder and the error image, and the content scaled by cropping. The modifier chain uses
 * the theme's itemSpacing and sectionSpacing, read from the composer, so spacing follows the
 * active ConnectTheme on each composition.
 */
package app.dashboard.cards;

import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import minified.coil.compose.SingletonAsyncImageKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageLoadContent implements Function2 {
    public final String imageUrl;

    public ImageLoadContent(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Placeholder and error are two separate painterResource calls on the same resource,
            // so the image looks the same while loading and after a failed load.
            Painter placeholder = PainterResources_androidKt.painterResource(2131230981, composer, 0);
            Painter error = PainterResources_androidKt.painterResource(2131230981, composer, 0);
            ContentScale contentScale = ContentScale.Companion.getCrop();
            SingletonAsyncImageKt.a(this.imageUrl, null, SizeKt.j(PaddingKt.i(Modifier.Companion, ConnectTheme.getSpacing(composer).itemSpacing, 0.0f, 0.0f, ConnectTheme.getSpacing(composer).sectionSpacing, 6), 80), placeholder, error, null, contentScale, null, composer, 48, 6, 64480);
        }
        return Unit.INSTANCE;
    }
}
