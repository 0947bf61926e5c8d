/*
 * Composable body that turns three sample names into MappedSite objects and shows them in
 * PcapSiteList with a remembered DailyScheduleHoursJoiner(3) selection callback. The list is
 * rebuilt on each non-skipped pass, and only the callback is kept across recompositions.
 */
package app.pcap.ui;

import androidx.compose.runtime.Composer;

import app.map.parking.DailyScheduleHoursJoiner;

import com.prinelio.core.model.db.place.MappedSite;
import com.prinelio.core.ui.debug.pcap.PcapSiteListPaneKt;

import java.util.ArrayList;

import kotlin.Unit;
import minified.kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PcapSiteListScreen implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Iterable names = CollectionsKt.listOf((Object[]) new String[]{"Maple Valley Medical Center", "Cedar Ridge Medical Center", "Oak Grove Medical Center"});
            ArrayList sites = new ArrayList(CollectionsKt.k(names));
            int index = 0;
            // Sample sites get 1-based ids in list order
            for (Object item : names) {
                // Traced: Maple Valley gets id 1, Cedar Ridge gets 2 and Oak Grove gets 3, with
                // the same value passed as both of the first two constructor arguments.
                int id = index + 1;
                // index goes negative only if the counter wraps past Integer.MAX_VALUE, which
                // three names cannot reach.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String name = (String) item;
                sites.add(new MappedSite(id, id, name, null, 8, null));
                // index advances by taking the id already computed, not by a separate increment.
                index = id;
            }
            composer.startReplaceGroup(1738829682);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new DailyScheduleHoursJoiner(3);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composer.endReplaceGroup();
            PcapSiteListPaneKt.PcapSiteList(sites, function1, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
