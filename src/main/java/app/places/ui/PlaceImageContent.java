/*
 * Composable thumbnail for a place image. It loads the place's image URL into a padded, sized and
 * clipped box with a border of width 1, and shows one drawable while loading or on error. A
 * remembered boolean state decides whether the border takes the theme accent colour or the
 * fallback colour. The same state is handed to the callback object passed to the image loader.
 */
package app.places.ui;

import minified.androidx.compose.foundation.BorderKt;
import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import minified.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.ui.draw.ClipKt;
import minified.androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.catalog.callbacks.DialogTextChangeHandler;

import minified.coil.compose.SingletonAsyncImageKt;

import com.prinelio.core.model.local.place.PlaceSummary;
import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlaceImageContent implements Function2 {
    public final PlaceSummary place;

    public PlaceImageContent(PlaceSummary placeSummary) {
        this.place = placeSummary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1554351449);
        Object rememberedState = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Starts false on first composition, so the border draws in the fallback Color constant
        // until the state becomes true.
        if (rememberedState == empty) {
            rememberedState = SnapshotStateKt.f(Boolean.FALSE);
            composer.updateRememberedValue(rememberedState);
        }
        MutableState showBorder = (MutableState) rememberedState;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1554348282);
        // Reading the state here means a change to showBorder recomposes this lambda with the
        // other border colour.
        long borderColor = ((Boolean) showBorder.getValue()).booleanValue() ? ConnectTheme.colors(composer).palette.getAccentValue() : Color.g;
        composer.endReplaceGroup();
        // Padding and size are applied before the clip, and the border uses the same image shape
        // as the clip, so its outline matches the clipped area.
        Modifier modifier = BorderKt.a(1, borderColor, ClipKt.a(SizeKt.j(PaddingKt.i(Modifier.Companion, ConnectTheme.spacing(composer).inset, 0.0f, 0.0f, ConnectTheme.spacing(composer).inset, 6), ConnectTheme.sizes(composer).image.thumbnail), ConnectTheme.shapes(composer).image), ConnectTheme.shapes(composer).image);
        PlaceSummary placeSummary = this.place;
        // Placeholder and error painters load the same drawable resource, so a failed load looks
        // the same as one still in progress.
        Painter placeholder = PainterResources_androidKt.painterResource(2131230981, composer, 0);
        Painter errorPainter = PainterResources_androidKt.painterResource(2131230981, composer, 0);
        ContentScale contentScale = ContentScale.Companion.getCrop();
        composer.startReplaceGroup(-1554312613);
        Object rememberedHandler = composer.rememberedValue();
        // Built once and remembered, so the image receives the same callback instance, bound to
        // showBorder, on every recomposition.
        if (rememberedHandler == empty) {
            rememberedHandler = new DialogTextChangeHandler(showBorder, 24);
            composer.updateRememberedValue(rememberedHandler);
        }
        composer.endReplaceGroup();
        SingletonAsyncImageKt.a(placeSummary.getImageUrl(), null, modifier, placeholder, errorPainter, (Function1) rememberedHandler, contentScale, null, composer, 12582960, 6, 64352);
        return Unit.INSTANCE;
    }
}
