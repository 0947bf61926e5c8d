/*
 * Resolves the POI location of a saved parking spot through the places repository, then selects
 * that POI if the lookup returns one. The lookup is the only suspension point: state 0 issues it
 * and state 1 takes its result from the resume value. Both paths then meet at the same selection
 * step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.placesearch2

import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.local.parking.SavedParking
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Looks up the POI of a saved parking spot and selects it when one is found. */
class SavedParkingSelectCoroutine(
    @JvmField val viewModel: PlaceSearchViewModel,
    @JvmField val parking: SavedParking,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 until findPoi is called, and 1 while its result is pending.
     */
    @JvmField var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SavedParkingSelectCoroutine(viewModel, parking, completion as Continuation<Any?>)

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope      = o     as CoroutineScope
        val completion = o1    as Continuation<Any?>
        return SavedParkingSelectCoroutine(viewModel, parking, completion).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(o: Result<Any?>): Any? {
        val next = state
        // Assigned on both branches: directly when findPoi returns without suspending, and from
        // the resume value otherwise.
        val poiResult: Any?

        when (next) {
            0 -> {
                o.getOrThrow()
                val placesRepo = viewModel.placesRepository
                val loc = parking.poiLocation
                state = 1
                poiResult = placesRepo.findPoi(loc, this)
                if (poiResult == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                poiResult = o.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // A null lookup result selects nothing, and the coroutine still completes normally.
        val poi = poiResult as Poi?
        poi?.let { viewModel.setPlaceSelection(it, true, false) }
        return Unit
    }
}
