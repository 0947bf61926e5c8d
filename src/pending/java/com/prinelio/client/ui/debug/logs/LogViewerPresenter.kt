/*
 * Filters the stored log lines by case-insensitive text and by a minimum level marker, and can
 * keep neighbouring lines around each match. The result is then styled and handed to the attached
 * view. Callers set logLines, filterText, logLevel and contextLines, then call applyFilter, which
 * reads all four each time. Matches get a yellow background, and the first [E] or [W] marker on a
 * line gets its colour resource.
 */
package com.prinelio.client.ui.debug.logs

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import bundled.client.core.logging.LogTree
import bundled.client.core.ui.debug.logs.LogViewerView
import com.prinelio.client.ui.base.BasePresenter
import org.unchealthcare.go.R

class LogViewerPresenter(
    val context: Context,
    val logTree: LogTree
) : BasePresenter<LogViewerView>() {

    var logLines: List<String> = emptyList()
    var filterText: String = ""
    /**
     * Compared with android.util.Log constants. VERBOSE disables level filtering, and values
     * matched by no branch below, such as ASSERT, apply only the text filter.
     */
    var logLevel: Int = Log.VERBOSE

    /**
     * Number of lines kept on each side of a matching line, so 0 keeps only the matches.
     */
    var contextLines: Int = 0

    fun applyFilter() {
        // With no view attached, applyFilter returns before doing any filtering.
        val filteredLines = view?.run {
            if (filterText.isNotEmpty() || logLevel > Log.VERBOSE) {
                logLines.flatMapIndexed { i, line ->
                    when {
                        // An empty filterText matches every line, because contains("") is true.
                        !line.contains(filterText, ignoreCase = true) -> emptyList()
                        logLevel == Log.DEBUG && !(line.contains("[E]") || line.contains("[W]") || line.contains("[I]") || line.contains("[D]")) -> emptyList()
                        logLevel == Log.INFO && !(line.contains("[E]") || line.contains("[W]") || line.contains("[I]")) -> emptyList()
                        logLevel == Log.WARN && !(line.contains("[E]") || line.contains("[W]")) -> emptyList()
                        logLevel == Log.ERROR && !line.contains("[E]") -> emptyList()
                        else -> {
                            val startIndex = maxOf(0, i - contextLines)
                            val endIndex = minOf(logLines.size - 1, i + contextLines)
                            (startIndex..endIndex).map { logLines[it] }
                        }
                    }
                }.distinct()
            } else logLines
        } ?: return

        val spannableLines = filteredLines.map {
            SpannableString(it)
                .apply {

                    if (filterText.isNotEmpty()) {
                        var startIndex = 0
                        // Each search resumes at the end of the previous match, so matches never
                        // overlap. For "abab" with "ab", spans cover 0 to 2 and 2 to 4, then
                        // indexOf returns -1 and the loop stops.
                        do {
                            val fromIndex = indexOf(filterText, startIndex, ignoreCase = true)
                            if (fromIndex >= 0) {
                                val endIndex = fromIndex + filterText.length
                                setSpan(
                                    BackgroundColorSpan(Color.YELLOW),
                                    fromIndex, endIndex,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                startIndex = endIndex
                            }

                        } while (fromIndex in 0..length - filterText.length)
                    }

                    // These foreground spans are added after the background highlights and can sit
                    // on the same characters.
                    highlightLevel(this, "[E]", R.color.error_red)
                    highlightLevel(this, "[W]", R.color.warning_orange)
                }
        }
        view?.showLogLines(spannableLines)
    }

    // Colors only the first occurrence of the level marker
    fun highlightLevel(spannable: SpannableString, level: String, colorId: Int) {
        // Case-sensitive, unlike the text filter.
        val startIndex = spannable.indexOf(level)
        if (startIndex >= 0) {
            val endIndex = startIndex + level.length
            spannable.setSpan(
                ForegroundColorSpan(context.getColor(colorId)),
                startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
