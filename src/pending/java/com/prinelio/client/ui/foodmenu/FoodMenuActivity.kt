/*
 * Shows the food menus of one place as swipeable tabbed pages. onCreate reads the place id and
 * menu feed URL from the launching intent, attaches this activity to a FoodMenuPresenter built
 * over a FeedRepository and asks it to load menus. The presenter answers through showMenus or
 * showNoMenu, and both of them hide the loading bar. The same two intent values are sent as screen
 * analytics on every resume and pause, and the presenter's view is dropped on destroy.
 */
package com.prinelio.client.ui.foodmenu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.api.menu.Menu
import com.prinelio.client.ui.base.BaseActivity
import core.app.client.data.repository.FeedRepository
import core.app.client.databinding.ActivityFoodMenuBinding
import core.app.client.injection.component.AppComponent
import core.app.client.injection.component.module.DependencyFactory
import core.app.client.ui.foodmenu.FoodMenuView
import core.app.client.ui.foodmenu.MenuFragment
import core.app.client.util.analytics.Analytics2
import org.unchealthcare.go.R

class FoodMenuActivity : BaseActivity(), FoodMenuView {

    lateinit var binding: ActivityFoodMenuBinding

    lateinit var foodMenuPresenter: FoodMenuPresenter

    /**
     * These default to 0 and an empty URL when the intent carries no extras, and onResume reports
     * whatever values are held here.
     */
    var placeId: Int = 0
    var menuFeedUrl: String = ""

    /**
     * Shared by onResume and onPause, so that both screen events carry the same parameters.
     */
    val analyticsParams = hashMapOf<String, Any>()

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

        val feedRepository = FeedRepository(
            appComponent.db(),
            appComponent.cacheManager(),
            DependencyFactory.getApi(appComponent.apiConfig())
        )
        foodMenuPresenter = FoodMenuPresenter(feedRepository)
    }

    override fun showMenus(menus: List<Menu>) {
        binding.loadingBar.visibility = View.GONE
        // One MenuFragment per menu, in list order, so page index n matches menus[n] for the page
        // titles below.
        val menuFragments = mutableListOf<Fragment>()
        menus.forEach {
            val menuFragment = MenuFragment()
            val bundle = Bundle()
            bundle.putParcelable("menu", it)
            menuFragment.arguments = bundle
            menuFragments.add(menuFragment)
        }
        // With this behaviour, only the page on screen is moved to the resumed state and the other
        // pages stay started.
        binding.foodMenuPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_VISIBLE_FRAGMENT) {
            override fun getCount() = menuFragments.size
            override fun getItem(position: Int) = menuFragments[position]
            override fun getPageTitle(position: Int) = menus[position].name
        }
        // Called after the adapter is set, so the tabs are built from its page titles: three menus
        // give three tabs.
        binding.foodMenuTab.setupWithViewPager(binding.foodMenuPager)
    }

    override fun showNoMenu() {
        binding.noMenuText.visibility = View.VISIBLE
        binding.loadingBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFoodMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupAppBar(binding.appBar)
        setToolbarTitle(binding.appBar, R.string.menu)

        AnimatorSetCompat.b0(binding.foodMenuLayout, null, false, false, null, 15)

        // Attached before loadMenus, so the asynchronous callback has a view to reach.
        foodMenuPresenter.attachView(this)

        // get the params
        intent?.extras?.let {
            placeId = it.getInt("placeId")
            menuFeedUrl = it.getString("menuFeedUrl").orEmpty()
        }

        foodMenuPresenter.loadMenus(placeId, menuFeedUrl)
    }

    override fun onDestroy() {
        foodMenuPresenter.dropView()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        Analytics2.trackScreen(this, "FoodMenu", true, analyticsParams)
    }

    override fun onResume() {
        super.onResume()

        // Cleared first, so that only the current place and URL are sent.
        analyticsParams.clear()
        analyticsParams["poiId"] = placeId
        analyticsParams["menuUrl"] = menuFeedUrl
        Analytics2.trackScreen(this, "FoodMenu", false, analyticsParams)
    }
}
