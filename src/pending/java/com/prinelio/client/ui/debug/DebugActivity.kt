/*
 * Hosts a debug screen in one fragment container and picks its content from the launch extras: a
 * pcap list when a usable "mapSiteId" is present, the debug settings fragment otherwise. initViews
 * fills the base activity's dependency fields from the application component, while onCreate
 * inflates the binding, themes the toolbar and sets its title. A fragment is added only when the
 * container is empty.
 */
package com.prinelio.client.ui.debug

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.prinelio.client.app.GZApplication
import com.prinelio.client.ui.base.BaseActivity
import com.prinelio.client.ui.debug.pcap.PcapListFragment
import d.a.a.a.g.DebugSettingsFragment
import d.a.a.c.p.AppComponent
import d.a.a.e.ActivityDebugBinding
import org.unchealthcare.go.R

class DebugActivity : BaseActivity() {

    /**
     * Assigned in onCreate, so updateToolbarTitle called before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDebugBinding

    override fun initViews() {
        // The cast throws ClassCastException if the application component is not an AppComponent.
        val appComponent = (GZApplication.getAppComponent() as AppComponent)
        sharedPreferences = appComponent.provideSharedPreferencesProvider.get()
        baseActivityPresenter = appComponent.baseActivityPresenter()
        colorManager = appComponent.colorManager()
        appComponent.inject()
        actionHandler = appComponent.actionHandler()
        ehrManager = appComponent.provideEHRManagerProvider.get()
    }

    fun updateToolbarTitle(titleRes: Int) {
        setToolbarTitle(binding.appBar, titleRes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebugBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        applyThemeColors(binding.appBar)
        setToolbarTitle(binding.appBar, R.string.debug_settings)

        // After recreation the fragment manager restores the previous fragment into the container,
        // and this check keeps it from being replaced by a new one.
        if (supportFragmentManager.findFragmentById(R.id.debugFragmentContainer) == null) {
            val fragment: Fragment
            val bundle = intent?.extras
            // A missing key reads as 0, so any extras without an explicit -1 open the pcap list
            if ((bundle?.getInt("mapSiteId") ?: -1) != -1) {
                fragment = PcapListFragment()
                // The list fragment receives all the launch extras, mapSiteId included.
                fragment.arguments = intent.extras
            } else {
                fragment = DebugSettingsFragment()
            }

            supportFragmentManager.commit {
                replace(R.id.debugFragmentContainer, fragment)
            }
        }
    }

}
