/*
 * Reads the lines of the selected log file into the view model's logs flow. If logs changed during
 * the read, it reads again rather than overwrite that change.
 */
package com.prinelio.core.ui.debug.logs

import com.prinelio.core.util.log.LogManager

class ShareErrorUpdater(private val viewModel: LogViewerViewModel) {
        suspend fun update() {
            // Retry until the loaded lines replace the current list atomically
            while (true) {
                val currentLogs = viewModel.logs.value
                val newLogs = LogManager.getLogLines(
                    viewModel.logViewOptions.value.logFile,
                    excludeHidden = false,
                )
                // The comparison uses equals against the list seen before the read.
                if (viewModel.logs.compareAndSet(currentLogs, newLogs)) {
                    break
                }
            }
        }
    }
