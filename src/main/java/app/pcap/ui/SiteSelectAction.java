/*
 * No-argument action that, when invoked, passes the site's map site id to onSiteClick and returns
 * Unit.
 */
package app.pcap.ui;

import com.prinelio.core.model.db.place.MappedSite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SiteSelectAction implements Function0 {
    public final Function1 onSiteClick;
    public final MappedSite site;

    public SiteSelectAction(Function1 onSiteClick, MappedSite site) {
        this.onSiteClick = onSiteClick;
        this.site = site;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is read when the action runs, not at construction, and it is passed as a boxed
        // Integer without unboxing.
        Integer num = this.site.getMapSiteId();
        Function1 function1 = this.onSiteClick;
        function1.invoke(num);
        return Unit.INSTANCE;
    }
}
