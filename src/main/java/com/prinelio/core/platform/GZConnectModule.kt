package com.prinelio.core.platform

import android.content.Context
import android.net.Uri
import app.auth.dialog.ActionHandlerCallback
import com.prinelio.core.platform.model.GZConnectAppState

/**
 * Both hooks default to no-ops, so a subclass overrides only what it handles.
 */
abstract class GZConnectModule {

    /**
     * Handle a deep link and invoke callback
     *
     *  [context] The context of where the deep link originated and should be handled from
     *  [callback] is invoked with whether the link was handled; by default it is told the link was not handled.
     */
    open fun handleLink(context: Context, link: Uri, callback: (Boolean) -> Unit) {
        callback(false)
    }

    /**
     * Process the app state; by default it is returned unchanged.
     */
    open fun processAppState(state: GZConnectAppState): GZConnectAppState {
        return state
    }

    /**
     * Handles a dashboard module card addressed to a module; by default nothing is done.
     */
    open fun handleModuleCard(moduleId: String, cardName: String, moduleData: String?) {
    }

}
