/*
 * Shows the image at the stored url through SingletonAsyncImageKt.a, cropped to the area given by
 * SizeKt.c(SizeKt.a, 152), with one drawable resource passed for both painter arguments.
 */
package app.nav.ui;

import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import minified.coil.compose.SingletonAsyncImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoteImageComposable implements Function2 {
    public final String url;

    public RemoteImageComposable(String url) {
        this.url = url;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = SizeKt.c(SizeKt.a, 152);
            Painter painter = PainterResources_androidKt.painterResource(2131230980, composer, 0);
            // The same drawable, 2131230980, is loaded for both painter slots, so the fourth and
            // fifth arguments show one picture.
            Painter secondPainter = PainterResources_androidKt.painterResource(2131230980, composer, 0);
            // Crop scales the image to fill the bounds while keeping its aspect ratio, and cuts
            // off whatever overflows.
            ContentScale contentScale = ContentScale.Companion.getCrop();
            SingletonAsyncImageKt.a(this.url, null, modifier, painter, secondPainter, null, contentScale, null, composer, 432, 6, 64480);
        }
        return Unit.INSTANCE;
    }
}
