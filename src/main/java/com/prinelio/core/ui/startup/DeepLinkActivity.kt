/*
 * Runs the shared startup flow without requiring the user to sign in.
 */
package com.prinelio.core.ui.startup

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeepLinkActivity : StartupActivity() {

    override fun requiresSignIn(): Boolean = false
}
