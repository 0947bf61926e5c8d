// Stand-in for the patient-portal connect module (the EHR/MyChart module that a host app adds to the connect host;
// its code is not part of this project). It takes the portal's links (`<scheme>://open/ehr/...`,
// `<scheme>://open/myChart/...`) and opens the portal's sign-in screen, the connect registry's login activity
// (AldeVikActivity), whose sign-in always fails here; it signs no one in, so it adds no logged-in system to the app state.
package stubs.ehr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.prinelio.core.platform.GZConnectModule
import com.prinelio.core.platform.model.GZConnectActivityClassRegistry

class PatientPortalModule(
    private val registry: GZConnectActivityClassRegistry = GZConnectActivityClassRegistry(),
) : GZConnectModule() {

    override fun handleLink(context: Context, link: Uri, callback: (Boolean) -> Unit) {
        if (link.host == "open" && link.pathSegments.firstOrNull() in listOf("ehr", "myChart")) {
            val intent = Intent(context, registry.loginActivity)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            callback(true)
        } else {
            callback(false)
        }
    }
}
