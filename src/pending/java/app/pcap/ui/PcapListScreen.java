/*
 * Composable body that builds a sample Pcap in ACTIVE state with PcapListPaneKt.createSamplePcap
 * and shows it in PcapActionRow, together with a remembered DailyScheduleHoursJoiner(2) callback.
 */
package app.pcap.ui;

import androidx.compose.runtime.Composer;

import app.map.parking.DailyScheduleHoursJoiner;

import com.prinelio.core.model.remote.api.pcap.Pcap;
import com.prinelio.core.model.remote.api.pcap.PcapState;
import com.prinelio.core.ui.debug.pcap.PcapListPaneKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PcapListScreen implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The skip test comes first here: when the low two flag bits equal 2 and the composer is
        // skipping, the group ends without drawing.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The sample is created again on every non-skipped pass, while the callback below is
            // remembered once for its position.
            Pcap pcap = PcapListPaneKt.createSamplePcap(1, PcapState.ACTIVE);
            composer.startReplaceGroup(1403699451);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new DailyScheduleHoursJoiner(2);
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composer.endReplaceGroup();
            PcapListPaneKt.PcapActionRow(pcap, function1, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
