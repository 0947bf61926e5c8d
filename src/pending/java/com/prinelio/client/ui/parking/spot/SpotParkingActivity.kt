/*
 * Hosts a SpotParkingFragment under a parking toolbar and forwards pause and resume to it.
 * initViews pulls the activity's dependencies from the app component. onCreate then reuses a
 * fragment already held in the container, or adds a new one that takes the intent extras as
 * arguments. onPause and onResume rely on spotParkingFragment having been set in onCreate.
 */
package com.prinelio.client.ui.parking.spot

import android.os.Bundle
import com.prinelio.client.app.GZApplication
import com.prinelio.client.ui.base.BaseActivity
import base.app.core.ui.parking.spot.SpotParkingFragment
import base.app.core.inject.component.AppComponent
import base.app.core.databinding.SpotParkingBinding
import org.unchealthcare.go.R

class SpotParkingActivity : BaseActivity() {
    lateinit var binding: SpotParkingBinding
    lateinit var spotParkingFragment: SpotParkingFragment

    override fun initViews() {
        with(GZApplication.appComponent as AppComponent) {
            sharedPreferences = sharedPreferencesProvider.get()
            baseActivityPresenter = baseActivityPresenter()
            colorManager = colorManager()
            injectDependencies()
            actionHandler = actionHandler()
            ehrManager = ehrManagerProvider.get()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_spot_parking, null, false)

        val binding = SpotParkingBinding.bind(view)
        setContentView(binding.root)

        applyThemeColors(binding.appBar)
        setupToolbar(binding.appBar, getString(R.string.parking), false)

        this.binding = binding

        // Reusing a fragment the manager already holds, such as one restored after recreation,
        // keeps it from being replaced by a new instance.
        spotParkingFragment = supportFragmentManager.findFragmentById(R.id.spotParkingFragmentContainer)
            .let { if (it is SpotParkingFragment) it else null }
            ?: SpotParkingFragment().apply {
                arguments = intent.extras
                // Set before the commit; the outer assignment then stores the same instance.
                spotParkingFragment = this
                supportFragmentManager.beginTransaction()
                    .replace(R.id.spotParkingFragmentContainer, spotParkingFragment)
                    .commit()
            }
    }

    override fun onPause() {
        // The fragment pauses before the activity does and resumes after it.
        spotParkingFragment.pauseSpotParking()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        spotParkingFragment.resumeSpotParking()
    }
}
