/*
 * Binds one MapAndImage card to a five-argument handler as a no-argument callback. When invoked it
 * reads the card's title and either its map or its image action URL. It passes the card, that
 * title, that URL, a null fourth argument and an empty map to the handler. It then returns
 * Unit.INSTANCE, as a Kotlin function returning Unit must.
 */
package ui.dashboard.lambdas;

import com.prinelio.core.model.local.dashboard.DashboardCardData;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class MapAndImageActionLambda implements Function0 {
    // 0 opens the map action, any other value the image action
    public final int kind;
    public final DashboardCardData.MapAndImage mapAndImage;
    public final Function5 handler;

    public MapAndImageActionLambda(Function5 handler, DashboardCardData.MapAndImage mapAndImage, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.mapAndImage = mapAndImage;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Map emptyMap;
        // Only 0 selects the map URL; 1, 2 or any other value all take the image branch.
        switch (this.kind) {
            case 0:
                DashboardCardData.MapAndImage mapAndImage = this.mapAndImage;
                String title = mapAndImage.getCard().getTitle();
                String mapActionUrl = mapAndImage.getCard().getMapActionUrl();
                emptyMap = MapsKt.emptyMap();
                this.handler.invoke(mapAndImage, title, mapActionUrl, null, emptyMap);
                break;
            default:
                DashboardCardData.MapAndImage mapAndImage2 = this.mapAndImage;
                String title2 = mapAndImage2.getCard().getTitle();
                String imageActionUrl = mapAndImage2.getCard().getImageActionUrl();
                emptyMap = MapsKt.emptyMap();
                this.handler.invoke(mapAndImage2, title2, imageActionUrl, null, emptyMap);
                break;
        }
        return Unit.INSTANCE;
    }
}
