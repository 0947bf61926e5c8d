/*
 * Shows an otherwise plain error screen with a modal dialog over it. Dependencies are copied from
 * the app component into the base class fields. onCreate then inflates the error layout and opens
 * a dialog built from the error dialog layout in the app's dialog theme.
 */
package com.prinelio.client.ui.error

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import com.prinelio.client.app.GZApplication
import com.prinelio.client.ui.base.BaseActivity
import core.app.client.databinding.ActivityErrorBinding
import core.app.client.injection.component.AppComponent
import org.unchealthcare.go.R

class ErrorActivity : BaseActivity() {

    override fun initViews() {
        injectDependencies()
    }

    private fun injectDependencies() {
        val appComponent = GZApplication.getAppComponent() as AppComponent
        sharedPreferences = appComponent.cacheManager()
        baseActivityPresenter = appComponent.basePresenter()
        colorManager = appComponent.colorManager()
        appComponent.authManager()
        actionHandler = appComponent.actionHandler()
        ehrManager = appComponent.ehrManager()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The dialog takes its content from its own layout, not from the activity binding, which
        // only fills the window behind it.
        val dialog = Dialog(this, R.style.DialogTheme)
        dialog.setContentView(R.layout.view_error_dialog)
        dialog.show()
    }
}
