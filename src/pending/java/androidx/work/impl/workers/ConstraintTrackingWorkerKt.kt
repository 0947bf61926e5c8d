/*
 * Holds the worker log tag and a helper that suspends until a spec's constraints are reported not
 * met.
 */
@file:JvmName("ConstraintTrackingWorkerKt")

package androidx.work.impl.workers

import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import app.cancel2.ConstraintsNotMetFilter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

/**
 * Each state goes to ConstraintsNotMetFilter first; first() stops at the first ConstraintsNotMet,
 * throwing if the flow ends without one.
 */
suspend fun WorkConstraintsTracker.awaitConstraintsNotMet(spec: WorkSpec): Int {
    return b(spec)
        .onEach(ConstraintsNotMetFilter(spec))
        .filterIsInstance<ConstraintsState.ConstraintsNotMet>()
        .first()
        .a
}
