/*
 * Click action for an image dashboard card. It calls a five-argument callback with the image, its
 * card title, its card action URL, null and an empty map.
 */
package dashboard.cards;

import com.prinelio.core.model.local.dashboard.DashboardCardData;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class ImageCardAction implements Function0 {
    public final int variant;
    public final Function5 callback;
    public final DashboardCardData.Image image;

    public ImageCardAction(Function5 callback, DashboardCardData.Image image, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.image = image;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 and every other value make the same callback call with the same arguments, so
        // the variant does not change the result.
        switch (this.variant) {
            case 0:
                DashboardCardData.Image image = this.image;
                this.callback.invoke(image, image.getCard().getTitle(), image.getCard().getActionUrl(), null, MapsKt.emptyMap());
                return Unit.INSTANCE;
            default:
                DashboardCardData.Image cardImage = this.image;
                this.callback.invoke(cardImage, cardImage.getCard().getTitle(), cardImage.getCard().getActionUrl(), null, MapsKt.emptyMap());
                return Unit.INSTANCE;
        }
    }
}
