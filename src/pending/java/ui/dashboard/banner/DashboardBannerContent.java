/*
 * Compose restart lambda that calls DashboardBanner again with the arguments captured when it was
 * created. It stores every banner parameter along with the caller's changed and default bit masks.
 * When the runtime invokes it with a Composer and an Integer, it rebuilds the changed flags and
 * replays the call. Each recomposition of this scope draws the banner from the same captured
 * values.
 */
package ui.dashboard.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;

import com.prinelio.core.ui.dashboard.banner.DashboardBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DashboardBannerContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Color backgroundColor;
    public final String buttonText;
    public final Color buttonTextColor;
    public final Shape containerShape;
    /**
     * containerSize is a primitive float, while imageWidthFraction is a boxed Float that can be
     * null.
     */
    public final float containerSize;
    public final ContentScale contentScale;
    public final String desc;
    public final String imageUrl;
    public final Float imageWidthFraction;
    public final Color mainIconTint;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String releaseDate;
    public final Color releaseDateColor;
    public final Color titleColor;
    public final String titleText;

    public DashboardBannerContent(Modifier modifier, Shape containerShape, float containerSize, Float imageWidthFraction, Color backgroundColor, String titleText, String desc, ContentScale contentScale, String imageUrl, Color titleColor, String buttonText, Color buttonTextColor, String releaseDate, Color releaseDateColor, Color mainIconTint, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.containerShape = containerShape;
        this.containerSize = containerSize;
        this.imageWidthFraction = imageWidthFraction;
        this.backgroundColor = backgroundColor;
        this.titleText = titleText;
        this.desc = desc;
        this.contentScale = contentScale;
        this.imageUrl = imageUrl;
        this.titleColor = titleColor;
        this.buttonText = buttonText;
        this.buttonTextColor = buttonTextColor;
        this.releaseDate = releaseDate;
        this.releaseDateColor = releaseDateColor;
        this.mainIconTint = mainIconTint;
        this.onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the captured changed mask, then lets updateChangedFlags recompute
        // the mask for the replayed call.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The defaults mask is passed as it is, so parameters that used their default values are
        // still treated as defaulted.
        int i2 = this.$$default;
        // Arguments go in the order they were captured, with the composer and the two masks last;
        // this lambda always returns Unit.
        DashboardBannerKt.DashboardBanner(this.modifier, this.containerShape, this.containerSize, this.imageWidthFraction, this.backgroundColor, this.titleText, this.desc, this.contentScale, this.imageUrl, this.titleColor, this.buttonText, this.buttonTextColor, this.releaseDate, this.releaseDateColor, this.mainIconTint, this.onClick, composer, i, i2);
        return Unit.INSTANCE;
    }
}
