package com.prinelio.app

import android.content.Context
import androidx.startup.Initializer
import com.prinelio.auth0.EPAuth0Module
import com.prinelio.core.platform.getGZConnectHost
import dagger.hilt.android.EntryPointAccessors
import stubs.ehr.PatientPortalModule

class GozioModuleInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Adds the Auth0 module and the patient-portal module to the connect host's list at app startup.
        getGZConnectHost(context).modules.addAll(
            listOf(EntryPointAccessors.fromApplication(context, EPAuth0Module::class.java).getAuth0Module(), PatientPortalModule())
        )
    }

    /**
     * No other initializers must run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
