package com.prinelio.core.ui.debug.logs

import com.prinelio.core.model.local.log.LogFile
import com.prinelio.core.platform.LogLevel

// The log view options under the names the options sheet reads.

val LogViewerViewModel.LogViewOptions.file: LogFile
    get() = logFile

/**
 * These are plain aliases of the option fields; no value is converted.
 */
val LogViewerViewModel.LogViewOptions.level: LogLevel
    get() = logLevelFilter

val LogViewerViewModel.LogViewOptions.surroundingLines: Int
    get() = surroundingLinesCount
