/*
 * Shows the About screen and acts as the AboutView that AboutPresenter drives. initViews pulls the
 * shared dependencies and the presenter's repositories from the application's AppComponent.
 * onCreate builds the view binding by hand, styles the layout, attaches the presenter and loads
 * the About config in a coroutine, then fills the screen through showAboutInfo. onResume asks the
 * presenter to schedule a refresh, and onPause cancels whatever that schedule left pending.
 * Between those calls, the presenter updates the screen through updateDataStatus and
 * setDownloadProgress.
 */
package com.prinelio.client.ui.about

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.client.core.databinding.AboutActivityBinding
import app.client.core.databinding.AppBarBinding
import app.client.core.di.component.AppComponent
import app.client.core.ui.about.AboutDataDownloadClickListener
import app.client.core.ui.about.AboutEndUserAgreementClickListener
import app.client.core.ui.about.AboutLearnMoreClickListener
import app.client.core.ui.about.AboutLegalNotesClickListener
import app.client.core.ui.about.AboutPrivacyClickListener
import app.client.core.ui.about.AboutTermsClickListener
import app.client.core.ui.about.AboutView
import app.client.core.util.AnalyticsRegistry
import app.client.core.util.DateFormatter
import app.client.core.util.image.ImageLoader
import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.db.config.About
import com.prinelio.client.ui.base.BaseActivity
import kotlinx.coroutines.launch
import org.unchealthcare.go.R

class AboutActivity : BaseActivity(), AboutView {
    companion object {
        /**
         * Used as the fallback timestamp when a preference has never been written, so an empty
         * store yields 0 for both dates.
         */
        const val INITIAL_VALUE = 0
    }

    lateinit var aboutPresenter: AboutPresenter
    lateinit var binding: AboutActivityBinding

    override fun initViews() {
        val component = GZApplication.getAppComponent() as AppComponent
        sharedPreferences = component.sharedPreferencesProvider.get()
        baseActivityPresenter = component.baseActivityPresenter
        colorManager = component.colorManager
        component.injectDependencies()
        actionHandler = component.actionHandler
        ehrManager = component.ehrManagerProvider.get()
        // The presenter is created here, so initViews must run before onCreate reaches the
        // presenter; otherwise reading the lateinit field throws.
        aboutPresenter = AboutPresenter(
            component.configRepositoryProvider.get(),
            component.manifestRepositoryProvider.get(),
            component.environmentRepositoryProvider.get(),
            component.sharedPreferencesStash
        )
    }

    /**
     * Builds one status line from two stored epoch values, the last data download and the last
     * manifest check. Both go through DateFormatter and then into the data_status format string,
     * so that format needs two placeholders, in that order.
     */
    override fun updateDataStatus() {
        with(binding.dataDownloadStatus) {
            val lastDataDownload = sharedPreferences.getLong(
                "lastDataDownload",
                INITIAL_VALUE.toLong()
            )
            val lastDownloadDateDescription = DateFormatter.format(applicationContext, lastDataDownload)

            val lastManifestCheck = sharedPreferences.getLong(
                "lastManifestCheck",
                INITIAL_VALUE.toLong()
            )
            val lastManifestCheckDateDescription = DateFormatter.format(applicationContext, lastManifestCheck)

            val status = String.format(getString(R.string.data_status), lastDownloadDateDescription, lastManifestCheckDateDescription)
            text = status

            // The spoken description swaps each occurrence of the abbreviated min string for the
            // full minute string, while the visible text keeps the short form.
            this.contentDescription = status.replace(
                getString(R.string.min),
                getString(R.string.minute)
            )
        }
    }

    override fun openClientSettings() {
        val intent = Intent(this, ClientSettingsActivity::class.java)
        this.startActivity(intent)
    }

    /**
     * The bar's max is set to 100 in onCreate, so the value is taken as a plain percent; 50 fills
     * half the bar.
     */
    override fun setDownloadProgress(percentage: Int) {
        with(binding.downloadProgress) {
            // The animated setProgress overload exists only from API 24 (N), so older devices set
            // the value without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setProgress(percentage, true)
            } else {
                progress = percentage
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, and the result must be a CoordinatorLayout, since
        // the binding constructor below casts it.
        val view = layoutInflater.inflate(R.layout.activity_about, null, false)

        // Fails the same way a generated binding does when the layout lacks a view
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each required view is looked up in turn, and the first one absent stops onCreate with an
        // exception that names its resource ID.
        val aboutScrollView: ScrollView = view.findViewById<ScrollView>(R.id.aboutScrollView) ?: missingView(R.id.aboutScrollView)
        val appBar: AppBarBinding = AppBarBinding.bind(view.findViewById<View>(R.id.appBar) ?: missingView(R.id.appBar))
        val bannerImage: ImageView = view.findViewById<ImageView>(R.id.bannerImage) ?: missingView(R.id.bannerImage)
        val dataDownloadStatus: TextView = view.findViewById<TextView>(R.id.dataDownloadStatus) ?: missingView(R.id.dataDownloadStatus)
        val dataVersion: TextView = view.findViewById<TextView>(R.id.dataVersion) ?: missingView(R.id.dataVersion)
        val dataVersionRow: FrameLayout = view.findViewById<FrameLayout>(R.id.dataVersionRow) ?: missingView(R.id.dataVersionRow)
        val downloadProgress: ProgressBar = view.findViewById<ProgressBar>(R.id.downloadProgress) ?: missingView(R.id.downloadProgress)
        val endUserAgreementRow: FrameLayout = view.findViewById<FrameLayout>(R.id.endUserAgreementRow) ?: missingView(R.id.endUserAgreementRow)
        val gozioLogo: ImageView = view.findViewById<ImageView>(R.id.gozioLogo) ?: missingView(R.id.gozioLogo)
        val learnAboutGozio: TextView = view.findViewById<TextView>(R.id.learnAboutGozio) ?: missingView(R.id.learnAboutGozio)
        val legalNotesRow: FrameLayout = view.findViewById<FrameLayout>(R.id.legalNotesRow) ?: missingView(R.id.legalNotesRow)
        val moreArrow: ImageView = view.findViewById<ImageView>(R.id.moreArrow) ?: missingView(R.id.moreArrow)
        val poweredByGozioRow: RelativeLayout = view.findViewById<RelativeLayout>(R.id.poweredByGozioRow) ?: missingView(R.id.poweredByGozioRow)
        val poweredByGozioText: TextView = view.findViewById<TextView>(R.id.poweredByGozioText) ?: missingView(R.id.poweredByGozioText)
        val privacyPolicyRow: FrameLayout = view.findViewById<FrameLayout>(R.id.privacyPolicyRow) ?: missingView(R.id.privacyPolicyRow)
        val version: TextView = view.findViewById<TextView>(R.id.version) ?: missingView(R.id.version)
        val versionRow: FrameLayout = view.findViewById<FrameLayout>(R.id.versionRow) ?: missingView(R.id.versionRow)

        binding = AboutActivityBinding(
            view as CoordinatorLayout,
            aboutScrollView,
            appBar,
            bannerImage,
            dataDownloadStatus,
            dataVersion,
            dataVersionRow,
            downloadProgress,
            endUserAgreementRow,
            gozioLogo,
            learnAboutGozio,
            legalNotesRow,
            moreArrow,
            poweredByGozioRow,
            poweredByGozioText,
            privacyPolicyRow,
            version,
            versionRow
        )

        // The binding root becomes the content view before any styling, so every later call works
        // on attached views.
        setContentView(binding.root)
        AnimatorSetCompat.b0(binding.aboutScrollView, null, false, false, null, 15)
        AnimatorSetCompat.b0(binding.downloadProgress, null, false, false, null, 15)
        AnimatorSetCompat.b0(binding.dataDownloadStatus, null, false, false, R.dimen.data_download_status_padding, 7)
        applyThemeColors(binding.appBar)

        setToolbarTitle(binding.appBar, R.string.about)

        // These two listeners are set at creation; the rows that need the loaded About data get
        // theirs later, in showAboutInfo.
        dataVersionRow.setOnClickListener(AboutLegalNotesClickListener(this))
        dataDownloadStatus.setOnClickListener(AboutDataDownloadClickListener(this))

        // Fixes the bar's range at 0 to 100 to match the percentages passed to
        // setDownloadProgress.
        binding.downloadProgress.max = 100

        var presenter = aboutPresenter
        presenter.attachView(this)
        // The suffix is joined with no separator: data version "42" in a preview environment shows
        // as "42(PREVIEW)".
        val debugSuffix = if (presenter.environmentRepository.isPreview()) "(PREVIEW)" else ""
        val versionText = presenter.sharedPreferencesStash.getDataVersion() + debugSuffix
        // Loading runs in the presenter's scope; if getAbout returns null, showAboutInfo never
        // runs, and the banner, version texts and remaining row listeners stay unset.
        presenter.uiScope.launch {
            presenter.configRepository.getAbout()?.let { showAboutInfo(it, versionText) }
        }
    }

    override fun onPause() {
        // Drops the refresh that scheduleRefresh posted, so no refresh fires while the screen is
        // paused; onResume posts a new one.
        aboutPresenter.handler?.removeCallbacksAndMessages(null)
        super.onPause()
        AnalyticsRegistry.trackScreen(this, "About", true)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsRegistry.trackScreen(this, "About")
        aboutPresenter.scheduleRefresh()
    }

    @SuppressLint("SetTextI18n")
    override fun showAboutInfo(about: About, manifestDataVersion: String) {
        // The banner image loads from the URL in the config, under the "about" tag.
        ImageLoader.load(applicationContext, about.contentImgUrl, binding.bannerImage, "about")

        // Privacy and terms listeners get the About object, so they can only be attached once the
        // config has loaded.
        val privacyPolicyText = AboutPrivacyClickListener(this, about)
        binding.privacyPolicyRow.setOnClickListener(privacyPolicyText)
        val endUserAgreement = AboutTermsClickListener(this, about)
        binding.endUserAgreementRow.setOnClickListener(endUserAgreement)
        val legalNotesText = AboutLegalNotesClickListener(this)
        binding.legalNotesRow.setOnClickListener(legalNotesText)
        val learnAboutGozioText = AboutLearnMoreClickListener(this)
        binding.learnAboutGozio.setOnClickListener(learnAboutGozioText)

        // The app version shown is a fixed string literal, not read at runtime; the lint
        // suppression above covers setting this literal text.
        binding.version.text = "2.1.0.5545"
        binding.dataVersion.text = manifestDataVersion
    }
}
