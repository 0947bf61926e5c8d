/*
 * A startup screen with deepLinkEnabled off, so resolved deep links are never reported as
 * deferred.
 */
package com.prinelio.client.ui.startup

class DeepLinkActivity: StartupActivity() {

    //Overridden Methods
    override val deepLinkEnabled = false

}
