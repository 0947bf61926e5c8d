/*
 * Shows an appointment reminder screen built from the launching intent's extras. initViews pulls
 * shared dependencies from the application component and builds the presenter, which onCreate then
 * attaches as the view before starting an AppointmentLoadTask. The AppointmentView callbacks below
 * fill the bound views and wire the route, call and calendar buttons as data arrives. placeId and
 * departmentId, once read from the extras, also become the properties of the screen start and end
 * analytics events.
 */
package com.prinelio.client.ui.appointment

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.db.place.Place
import com.prinelio.client.ui.base.BaseActivity
import core.common.app.databinding.AppointmentBinding
import core.common.app.di.component.AppComponent
import core.common.app.di.component.module.DependencyFactory
import core.common.app.ui.appointment.AddToCalendarClickListener
import core.common.app.ui.appointment.AppointmentLoadTask
import core.common.app.ui.appointment.AppointmentView
import core.common.app.ui.appointment.ContactClickListener
import core.common.app.ui.appointment.RouteClickListener
import core.common.app.util.Analytics
import core.common.app.util.image.loader.ImageLoader
import io.branch.indexing.BranchUniversalObject
import org.unchealthcare.go.R

class AppointmentActivity : BaseActivity(), AppointmentView {

    lateinit var appointmentPresenter: AppointmentPresenter
    lateinit var binding: AppointmentBinding

    /**
     * Starts at defaultValue so analytics always has a number; it stays 0 when the intent has no
     * extras, and becomes -1 when the extras lack a placeId.
     */
    var placeId = defaultValue
    /**
     * Null means the extra was never supplied, which buildQueryParams relies on to leave the key
     * out.
     */
    var departmentId: Int? = null
    /**
     * Only assigned in showPlace, so it stays null until a place has been shown.
     */
    var branchObject: BranchUniversalObject? = null

    /**
     * appointmentPresenter is lateinit, so this must run before onCreate reaches attachView, or
     * that read throws.
     */
    override fun initViews() {
        // configure dependencies
        (GZApplication.appComponent as AppComponent).run {
            sharedPreferences = appTracker.get()
            baseActivityPresenter = provideBaseActivityPresenter()
            colorManager = provideColorManager()
            provideImageLoader()
            actionHandler = provideActionHandler()
            ehrManager = ehrManagerProvider.get()

            appointmentPresenter = AppointmentPresenter(
                context = DependencyFactory.provideContext(appContext),
                placesRepository = placesRepositoryProvider.get()
            )
        }
    }

    fun trackReminderAction(type: String) {
        Analytics.Companion.trackEvent(this, "AppointmentReminderAction",
                mapOf("type" to type), persistLastEvent = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every later view access goes through binding, so nothing earlier in onCreate may touch
        // it.
        binding = AppointmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnimatorSetCompat.b0(binding.appointmentScrollView, null, false, false, null, 15)

        // Attached before the load task starts, so the presenter has a view when the task runs.
        appointmentPresenter.attachView(this)

        // close icon as the toolbar's home button
        val toolbar = binding.toolbar
        (toolbar.context as AppCompatActivity).supportActionBar?.run {
            m(true)
            n(true)
            p(R.drawable.ic_close_white_24dp)
            o(R.string.content_description_close)
        }
        toolbar.refresh()
        binding.toolbar.setTitleText(R.string.appointment_reminder)

        // 16:9 header image
        AnimatorSetCompat.H0(binding.appointmentHeaderImage, AnimatorSetCompat.V(this), 16, 9)

        colorManager.primaryBackground(binding.routeButton, R.color.primary)

        // With no extras this whole block is skipped: no load starts and placeId stays 0.
        intent.extras?.run {
            // containsKey separates a missing key from a stored value; for example, missing gives
            // null, while a stored 7 gives 7.
            departmentId = if (containsKey("departmentId")) {
                getInt("departmentId", -1)
            } else {
                null
            }

            placeId = getInt("placeId", -1)
            // getInt returns -1 for a missing key, so an absent or negative id closes the screen.
            // finish does not leave this block, so the provider and contact extras below are still
            // applied.
            if (placeId < 0) {
                finish()
            } else {
                // Either may be null when absent; both go to the load task unchanged.
                val startTime = getString("startTime")
                val endTime = getString("endTime")

                // start loading the appointment
                AnimatorSetCompat.j0(appointmentPresenter.uiScope, null, 0,
                        AppointmentLoadTask(appointmentPresenter, placeId, startTime, endTime, null), 3, null)
            }

            // The provider row is made visible only when this extra exists.
            getString("providerName")?.run {
                binding.providerText.text = this
                binding.providerGroup.visibility = View.VISIBLE
            }

            getString("contactLink")?.run {
                binding.callButton.setOnClickListener(ContactClickListener(this@AppointmentActivity, this))
                binding.callButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds a new map on each call; placeId 12 with no department gives {placeId=12}, and with
     * departmentId 3 gives {placeId=12, departmentId=3}.
     */
    fun buildQueryParams() = mutableMapOf<String, Any>(
        "placeId" to placeId
    ).apply {
        departmentId?.let {
            put("departmentId", it)
        }
    }

    override fun onPause() {
        super.onPause()

        // Sends the same properties as the start event in onResume, so each start and end pair
        // describes the same appointment.
        Analytics.Companion.trackScreenEnd(this, "AppointmentReminder", persistLastEvent = true,
                properties = buildQueryParams())
    }

    override fun onResume() {
        super.onResume()

        Analytics.Companion.trackScreenStart(this, "AppointmentReminder", properties = buildQueryParams())
    }

    override fun showPlace(place: Place) {
                this@AppointmentActivity.branchObject = place.getBranchObject(this@AppointmentActivity)

        ImageLoader.loadImage(binding.appointmentHeaderImage, place.imageUrl, R.drawable.ic_place_placeholder_header)
        binding.appointmentHeaderImage.contentDescription = place.name

        // The route button has no listener until a place has been shown.
        binding.routeButton.setOnClickListener(RouteClickListener(this, place))
    }

    override fun showDateTime(dateTimeText: String, startMillis: Long, endMillis: Long, appointmentTitle: String?, location: String?) {
        binding.dateTimeText.text = dateTimeText

        binding.addToCalendarButton.setOnClickListener(
            AddToCalendarClickListener(this, startMillis, endMillis, appointmentTitle, location))

        // The date and time group stays in its layout state until this callback runs.
        binding.dateTimeGroup.visibility = View.VISIBLE
    }

    override fun showLocation(locationText: String) {
        binding.locationText.text = locationText
    }

    companion object {
        /**
         * Used as the initial placeId; it differs from the -1 that getInt returns for a missing
         * key.
         */
        const val defaultValue = 0
    }
}
