package app.coroutines3

import com.prinelio.core.model.store.DebugData

// Copies the debug data with its second flag replaced.
internal fun debugDataStringLambda(flag: Boolean): suspend (DebugData) -> DebugData =
    { debugData -> debugData.copy(debugData.component1(), flag) }
