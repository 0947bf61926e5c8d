package app.coroutines3

import com.prinelio.core.model.store.DebugData

// Copies the debug data with its third flag replaced.
internal fun debugDataFlagLambda(enabled: Boolean): suspend (DebugData) -> DebugData =
    { debugData -> debugData.copy(debugData.component1(), debugData.component2(), enabled) }
