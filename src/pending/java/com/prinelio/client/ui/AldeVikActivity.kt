/*
 * Shows a screen that only wires the shared BaseActivity dependencies from the application's
 * AppComponent in initViews: preferences, base presenter, color manager, action handler and EHR
 * manager.
 */
package com.prinelio.client.ui

import app.client.core.di.component.AppComponent
import com.prinelio.client.app.GZApplication
import com.prinelio.client.ui.base.BaseActivity

class AldeVikActivity : BaseActivity() {
    override fun initViews() {
        val component = GZApplication.getAppComponent() as AppComponent
        sharedPreferences = component.sharedPreferencesProvider.get()
        baseActivityPresenter = component.baseActivityPresenter
        colorManager = component.colorManager
        component.injectDependencies()
        actionHandler = component.actionHandler
        ehrManager = component.ehrManagerProvider.get()
    }
}
