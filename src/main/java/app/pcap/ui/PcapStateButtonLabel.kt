/*
 * Row-scoped label lambda that maps the held Pcap's state to a string resource id and passes the
 * result of StringResources_androidKt.a to TextKt.b, adding ConnectTheme's label typography where
 * the fixed labels pass null.
 */
package app.pcap.ui

import androidx.compose.foundation.layout.RowScope
import minified.androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import minified.androidx.compose.ui.res.StringResources_androidKt
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.remote.api.pcap.PcapState
import com.prinelio.core.platform.ui.theme.ConnectTheme

class PcapStateButtonLabel(val pcap: Pcap) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The when lists NOT_DOWNLOADED, ACTIVE and DOWNLOADED with no else branch, so a new
            // PcapState value will not compile until it is mapped here.
            val labelRes = when (pcap.state) {
                PcapState.NOT_DOWNLOADED -> 2131820864
                PcapState.ACTIVE -> 2131820573
                PcapState.DOWNLOADED -> 2131821419
            }
            TextKt.b(
                StringResources_androidKt.a(labelRes, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, ConnectTheme.typography(composer).label, composer, 0, 0, 65534
            )
        }
    }
}
