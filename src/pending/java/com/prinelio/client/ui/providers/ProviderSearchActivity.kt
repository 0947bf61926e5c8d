/*
 * Hosts a single DoctorsFragment in a plain fragment container, after initViews has wired the
 * base-class dependencies from the application component. The fragment's data is refreshed on
 * every resume, and the fragment is told of each pause before the activity's own pause runs.
 */
package com.prinelio.client.ui.providers

import android.os.Bundle
import androidx.fragment.app.commit
import com.prinelio.client.app.GZApplication
import com.prinelio.client.ui.base.BaseActivity
import d.a.a.a.n.DoctorsFragment
import d.a.a.c.p.AppComponent
import d.a.a.e.ViewFragmentContainerBinding
import org.unchealthcare.go.R

class ProviderSearchActivity : BaseActivity() {

	//region View
	private lateinit var binding: ViewFragmentContainerBinding
	//endregion

	private lateinit var fragment: DoctorsFragment

	override fun initViews() {
		with(GZApplication.getAppComponent() as AppComponent) {
			sharedPreferences = sharedPreferencesProvider.get()
			baseActivityPresenter = baseActivityPresenter()
			colorManager = colorManager()
			initialize()
			actionHandler = actionHandler()
			ehrManager = ehrManagerProvider.get()
		}
	}

	//region Overrides
	override fun onCreate(savedInstanceState: Bundle?) {
		setupExitTransition()
		super.onCreate(savedInstanceState)

		// Inflate the XML
		binding = ViewFragmentContainerBinding.inflate(layoutInflater)

		setContentView(binding.root)

		// Create the fragment
		val restored = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? DoctorsFragment
		// After recreation the fragment manager has already restored the fragment into the
		// container, so that copy is reused and only a fresh one gets added; adding every time
		// would stack a second copy.
		fragment = restored ?: DoctorsFragment()

		if (restored == null) {
			supportFragmentManager.commit {
				add(R.id.fragmentContainer, fragment)
			}
		}
	}

	override fun onResume() {
		super.onResume()
		fragment.refreshData()
	}

	override fun onPause() {
		fragment.onPause()
		super.onPause()
	}
	//endregion

}
