package com.prinelio.core.ui.nav

import androidx.lifecycle.SavedStateHandle
import com.prinelio.core.data.repository.ParkingRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Start block of ParkingArrivalExternalNavViewModel: runs [returnToParkingSpotCheck] with the
 * repository, view model and saved state it was built with.
 */
class ReturnToDestinationForExternalNavigationCheck(
    val parkingRepository: ParkingRepository,
    val viewModel: ParkingArrivalExternalNavViewModel,
    val savedStateHandle: SavedStateHandle,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the check runs as a plain suspend call in whichever
     * coroutine invokes this block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        returnToParkingSpotCheck(parkingRepository, viewModel, savedStateHandle)
    }
}
