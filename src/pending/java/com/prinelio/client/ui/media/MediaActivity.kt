/*
 * Shows a full-screen pager of media items passed in as a JSON string extra. onCreate reads the
 * analytics fields and the start page from the intent, parses the list, and wires the pager, page
 * counter and close button. onPause and onResume both report the "MediaPreview" screen with the
 * same shared analyticsParams map, so the reports carry the last selected pageIndex. onBackPressed
 * turns view animations off before leaving, and onResume turns them back on.
 */
package com.prinelio.client.ui.media

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.db.brand.Media
import com.prinelio.client.ui.base.BaseActivity
import shared.app.core.ui.media.MediaCloseClickListener
import shared.app.core.ui.media.MediaPagerAdapter
import shared.app.core.di.component.AppComponent
import shared.app.core.databinding.ActivityMediaBinding
import shared.app.core.util.analytics.AnalyticsRegistry
import shared.app.core.util.view.EdgeToEdgeListener
import shared.app.core.util.view.runWithAnimationsDisabled
import shared.app.core.util.view.runWithAnimationsEnabled
import shared.app.core.util.view.updatePadding
import external.logging.core.Logger
import org.unchealthcare.go.R

class MediaActivity : BaseActivity() {

    companion object {
        /**
         * Start page used only when the intent carries no extras at all.
         */
        const val defaultIndex = 0
    }

    private lateinit var binding: ActivityMediaBinding
    /**
     * Shared by the page callback and both lifecycle reports, so each report sees the latest
     * values.
     */
    private val analyticsParams = mutableMapOf<String, Any>()
    private lateinit var media: List<Media>

    override fun initViews() {
        // Fills the activity's dependencies from the application component
        val appComponent = GZApplication.appComponent as AppComponent
        sharedPreferences = appComponent.sharedPreferencesProvider.get()
        baseActivityPresenter = appComponent.baseActivityPresenter()
        colorManager = appComponent.colorManager()
        appComponent.initDependencies()
        actionHandler = appComponent.actionHandler()
        ehrManager = appComponent.ehrManagerProvider.get()
    }

    /**
     * Animations are disabled before super.onBackPressed so the exit runs without them.
     */
    override fun onBackPressed() {
        binding.root.runWithAnimationsDisabled()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the transition setup is in place before the layout is
        // inflated.
        setupSharedElementTransitions(R.string.shared_element_media)
        super.onCreate(savedInstanceState)

        binding = ActivityMediaBinding.inflate(layoutInflater).apply {
            setContentView(root)
            root.updatePadding(EdgeToEdgeListener(false, root))
        }

        // The "type" and "id" keys are set only when their extras exist; otherwise they are left
        // out of the analytics map.
        intent.extras?.let { extras ->
            extras.getString("analyticsScreenType")?.let {
                analyticsParams["type"] = it
            }
            if (extras.containsKey("parentId")) {
                analyticsParams["id"] = extras.getInt("parentId")
            }
        }
        analyticsParams["closed"] = false

        // A missing extra or any parse failure gives an empty list. A parse failure is also
        // logged, so the pager shows no pages instead of crashing.
        media = intent.extras?.getString("mediaList")?.let { json ->
            try {
                jacksonObjectMapper().readValue(json, Array<Media>::class.java).toList()
            } catch (e: Exception) {
                Logger.d(e)
                null
            }
        } ?: emptyList()

        // When extras exist but lack "pageIndex", getInt already returns 0. defaultIndex only
        // applies when the intent has no extras.
        val pageIndex = intent.extras?.getInt("pageIndex") ?: defaultIndex
        val parentName = intent.extras?.getString("parentName") ?: ""

        /* disable swiping the view pager unless there is more than one image */
        if (media.size <= 1) {
            // With zero or one item there is nothing to swipe to, so user swiping is turned off.
            binding.mediaPager.isUserInputEnabled = false
        }

        binding.mediaPager.adapter = MediaPagerAdapter(parentName, media)
        binding.mediaPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The counter is 1-based: position 0 of 3 items reads as page 1 of 3. The raw 0-based
            // position is what goes into analytics.
            override fun onPageSelected(position: Int) {
                analyticsParams["pageIndex"] = position
                binding.pageCounter.text = getString(
                    R.string.page_number_of_total,
                    position + 1,
                    media.size
                )
            }
        })
        // Jumps straight to the requested page without a smooth scroll. ViewPager2 clamps an index
        // past the end to the last item.
        binding.mediaPager.setCurrentItem(pageIndex, false)
        binding.closeButton.setOnClickListener(MediaCloseClickListener(this))
    }

    override fun onPause() {
        // Reported with true here and with false in onResume, using the same params map.
        AnalyticsRegistry.trackScreen(this, "MediaPreview", true, analyticsParams)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsRegistry.trackScreen(this, "MediaPreview", false, analyticsParams)
        binding.root.runWithAnimationsEnabled()
    }
}
