/*
 * Hosts the indoor navigation screen. onCreate inflates the layout and puts an IndoorNavFragment
 * in the container view, passing it the launching intent's extras as arguments, and resume and
 * pause are forwarded to that fragment. initViews fills the base activity's shared fields from the
 * app component. A back press either opens MainActivity or finishes with RESULT_OK and a
 * slide-down exit.
 */
package com.prinelio.client.ui.map.indoor.nav

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.client.core.databinding.ActivityIndoorNavBinding
import app.client.core.di.component.AppComponent
import app.client.core.ui.map.indoor.nav.IndoorNavFragment
import com.prinelio.client.app.GZApplication
import com.prinelio.client.ui.base.BaseActivity
import com.prinelio.client.ui.main.MainActivity
import f.o.b.a
import f.o.b.b0
import org.unchealthcare.go.R

/**
 * Activity for managing the indoor navigation screen.
 */
class IndoorNavActivity : BaseActivity() {
    private lateinit var binding: ActivityIndoorNavBinding

    /**
     * Set in onCreate and then used by onResume and onPause; because it is lateinit, reading it
     * before onCreate throws.
     */
    private lateinit var indoorNavFragment: IndoorNavFragment

    /**
     * See [BaseActivity.initViews].
     */
    override fun initViews() {
        // The cast throws if the app component is not an AppComponent.
        val application = GZApplication.getAppComponent() as AppComponent
        sharedPreferences = application.sharedPreferencesProvider.get()
        baseActivityPresenter = application.baseActivityPresenter()
        colorManager = application.colorManager()
        application.smsUtils()
        actionHandler = application.actionHandler()
        ehrManager = application.ehrManagerProvider.get()
    }

    /**
     * See [AppCompatActivity.onCreate].
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityIndoorNavBinding.inflate(layoutInflater)
        setContentView(binding.root)

        indoorNavFragment = IndoorNavFragment().apply {
            // Null extras leave the fragment with no arguments.
            arguments = intent.extras
        }
        val transaction: b0 = a(supportFragmentManager)
        transaction.h(R.id.indoorNavFragmentContainer, indoorNavFragment)
        transaction.e()
    }

    override fun onResume() {
        super.onResume()
        indoorNavFragment.onActivityResumed()
    }

    override fun onPause() {
        // The fragment hears of the pause before the activity pauses, the reverse of the order in
        // onResume.
        indoorNavFragment.onActivityPaused()
        super.onPause()
    }

    override fun onBackPressed() {
        // Missing extras or a missing flag count as false. When the flag is true, MainActivity is
        // started and the method returns early, so super is not called, no result is set and this
        // activity is not finished here.
        intent.extras?.getBoolean("returnToDashboard", false)?.let { returnToDashboard ->
            if (returnToDashboard) {
                startActivity(Intent(this, MainActivity::class.java))
                return
            }
        }

        setResult(Activity.RESULT_OK, Intent())
        super.onBackPressed()
        // 0 means the screen underneath gets no enter animation, so only this screen animates out.
        overridePendingTransition(0, R.anim.push_out_down)
    }
}
