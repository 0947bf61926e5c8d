/*
 * Keeps the log lines that contain the filter text and meet a minimum severity, then adds a fixed
 * number of neighbouring lines around each hit. Matching indices are found first and each one is
 * widened into a window kept inside the list. The windows are merged without repeats, in file
 * order, and wrapped in a LogViewState along with the inputs that produced it.
 */
package com.prinelio.core.ui.debug.logs

import com.prinelio.core.platform.LogLevel
import com.prinelio.core.ui.debug.logs.LogViewerViewModel.LogViewOptions
import com.prinelio.core.ui.debug.logs.LogViewerViewModel.LogViewState

class FilteredLogsCollector(private val viewModel: LogViewerViewModel) {
        fun collect(
            logs: List<String>,
            filterText: String,
            options: LogViewOptions,
            isShareError: Boolean,
        ): LogViewState {
            val matchingIndices = mutableListOf<Int>()
            logs.forEachIndexed { index, line ->
                val textMatches = line.contains(filterText)
                // The severity check runs only for text matches; an empty filterText matches every
                // line because contains("") is true.
                val levelMatches = if (textMatches) {
                    when (options.logLevelFilter) {
                        // Each level accepts its own tag and every more severe one. Tags are found
                        // anywhere in the line, so a "[E]" inside the message text also counts.
                        LogLevel.DEBUG -> line.contains("[E]") || line.contains("[W]") || line.contains("[I]") || line.contains("[D]")
                        LogLevel.INFO -> line.contains("[E]") || line.contains("[W]") || line.contains("[I]")
                        LogLevel.WARNING -> line.contains("[E]") || line.contains("[W]")
                        LogLevel.ERROR -> line.contains("[E]")
                        else -> true // Verbose or whatever is unrecognized
                    }
                } else {
                    false
                }
                if (levelMatches) {
                    matchingIndices.add(index)
                }
            }
            val resultIndices = mutableListOf<Int>()
            for (matchIndex in matchingIndices) {
                // Example: a match at index 1 with 3 surrounding lines on a 10-line list gives
                // start 0 (clamped from -2) and end 4. A negative count makes start exceed end, so
                // the window is empty.
                val start = (matchIndex - options.surroundingLinesCount).coerceAtLeast(0)
                val end = (matchIndex + options.surroundingLinesCount).coerceAtMost(logs.size - 1)
                resultIndices.addAll(start..end)
            }
            // Overlapping windows add the same index more than once; distinct then sorted keeps
            // each line once, in its original order.
            val filteredLogs = resultIndices
                .distinct()
                .sorted()
                .map { logs[it] }
                .toList()
            return LogViewState(
                logs = filteredLogs,
                filterText = filterText,
                logViewOptions = options,
                isShareError = isShareError,
            )
        }
    }
