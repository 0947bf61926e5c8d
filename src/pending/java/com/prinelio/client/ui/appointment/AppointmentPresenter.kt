/*
 * Holds the context and places repository for the appointment screen; attachView and the uiScope
 * it exposes come from BasePresenter.
 */
package com.prinelio.client.ui.appointment

import android.content.Context
import com.prinelio.client.ui.base.BasePresenter
import core.common.app.data.repository.PlacesRepository
import core.common.app.ui.appointment.AppointmentView

class AppointmentPresenter(
        val context: Context,
        val placesRepository: PlacesRepository
): BasePresenter<AppointmentView>()
