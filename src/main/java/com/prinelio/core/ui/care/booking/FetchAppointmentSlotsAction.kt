/*
 * Fetches care availability for the view model's booking route and location and turns it into the
 * page state the booking screen shows. Points of care are kept only when they match the location
 * and share a care group with the route. Their slot dates set a continuous day range. If the
 * location enables provider selection, slots are grouped per day and per provider; otherwise they
 * are pooled per day. The first date and its first time are preselected, and the result, or Error
 * when no dates remain, is written straight into viewModel.pageState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.care.booking

import com.prinelio.core.model.remote.api.care.CareAvailabilitySlot
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope

class FetchAppointmentSlotsAction(
    val viewModel: PriviBexViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val careRepository = viewModel.careRepository.get()
        val bookingRoute = viewModel.bookingRoute
        val locationId = viewModel.locationId
        val careData = careRepository.fetchAndRecordCare(
            "LoadCareDateTimes",
            bookingRoute.careGroupCollectionId,
            bookingRoute.optionId,
            locationId,
            null,
            null,
        )
        // A null careData makes points, slots and dates null in turn, which then ends in the Error
        // state below.
        val points = careData?.pointsOfCare?.filter { point ->
            point.locationId == locationId
        }?.filter { point ->
            point.careGroupIds.any { careGroupId ->
                bookingRoute.careGroupIds.contains(careGroupId)
            }
        }
        val slots = points?.flatMap { point ->
            point.availability
        }
        val dates = slots?.map { availabilitySlot ->
            availabilitySlot.date
        }?.distinct()?.sorted()
        // This branch covers both a failed fetch and a fetch with no slots matching the location
        // and care groups.
        if (dates.isNullOrEmpty()) {
            viewModel.pageState = PriviBexViewModel.PageState.Error
        } else {
            // For dates on the 3rd, 5th and 6th, the range below holds the 3rd through the 6th,
            // and the 4th maps to an empty list.
            val startDate = dates.first()
            val endDate = dates.last()
            // Every day from the first to the last available date, both included
            val dateRange = (0L..startDate.until(endDate, ChronoUnit.DAYS)).map { day ->
                startDate.plusDays(day)
            }
            // careData is non-null here because dates were derived from it. A missing location or
            // a null flag falls back to the plain time list.
            val displayProviderSelection = careData!!.locations.let { locations ->
                locations.find { location ->
                    location.id == locationId
                }?.displayLocationProviderSelection
            } ?: false
            viewModel.pageState = if (displayProviderSelection) {
                val providers = careData.providers
                // Every provider gets its slots from its own points, with duplicate start times
                // dropped. Providers with no matching points get empty lists, which are removed
                // per day below.
                val providerSlots = providers.associateWith { careProvider ->
                    points!!.filter { point ->
                        point.providerId == careProvider.id
                    }.flatMap { point ->
                        point.availability
                    }.distinctBy { availabilitySlot ->
                        availabilitySlot.startDateTime
                    }.sortedWith(ProviderSlotStartTimeComparator<CareAvailabilitySlot>())
                }
                // For each day, only providers with at least one slot on that day are listed. The
                // days include empty ones, because dateRange is continuous.
                val appointmentTimes =
                    dateRange.associateWith { localDate: LocalDate ->
                        providerSlots.mapValues { providerSlot ->
                            providerSlot.value.filter { availabilitySlot ->
                                availabilitySlot.date == localDate
                            }
                        }.filterValues { availabilitySlot ->
                            availabilitySlot.isNotEmpty()
                        }.map { providerSlot ->
                            PriviBexViewModel.AppointmentProvider(
                                provider = providerSlot.key,
                                timeSlots = providerSlot.value.map { availabilitySlot ->
                                    PriviBexViewModel.AppointmentTime(
                                        slot = availabilitySlot,
                                    )
                                })
                        }.sortedWith(ProviderEarliestSlotComparator<PriviBexViewModel.AppointmentProvider>())
                    }
                val firstDate = dateRange.first()
                // associateWith keeps dateRange order, so the first value is the start date's
                // provider list, and the first provider and time come from that day.
                val firstProvider = appointmentTimes.values.firstOrNull()?.firstOrNull()
                val firstTime = firstProvider?.timeSlots?.firstOrNull()
                PriviBexViewModel.PageState.AppointmentDateProviderTimes(
                    appointmentTimes = appointmentTimes,
                    selectedDate = firstDate,
                    selectedProvider = firstProvider?.provider,
                    selectedTime = firstTime,
                )
            } else {
                // Slots from different points that share a start time appear only once.
                val rawSlots = slots!!.distinctBy { availabilitySlot ->
                    availabilitySlot.startDateTime
                }.sortedWith(SlotStartTimeComparator<CareAvailabilitySlot>())
                val appointmentTimes =
                    dateRange.associateWith { localDate: LocalDate ->
                        rawSlots.filter { availabilitySlot ->
                            availabilitySlot.date == localDate
                        }.map { availabilitySlot ->
                            PriviBexViewModel.AppointmentTime(
                                slot = availabilitySlot,
                            )
                        }
                    }
                val firstDate = dateRange.first()
                // The first value is the start date's list, so the preselected time is that day's
                // earliest after sorting.
                val firstTime = appointmentTimes.values.firstOrNull()?.firstOrNull()
                PriviBexViewModel.PageState.AppointmentDateTimes(
                    appointmentTimes = appointmentTimes,
                    selectedDate = firstDate,
                    selectedTime = firstTime,
                )
            }
        }
    }
}
