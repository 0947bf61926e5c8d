/*
 * Shows the filtered lines as a scrolling column of small text. Each line is passed to
 * withHighlightsAndColors with the filter regex, the filter text, a level taken from the line and
 * its row index. While isShareError is true, a modal bottom sheet holds LogViewerPane, which
 * receives the current options and the callbacks for changing them.
 */
package com.prinelio.core.ui.debug.logs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.prinelio.core.model.local.log.LogFile
import com.prinelio.core.platform.LogLevel
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.debug.logs.LogViewerViewModel.LogViewOptions
import kotlin.text.Regex

@Composable
internal fun LogViewerContent(
    paddingValues: PaddingValues,
    logs: List<String>,
    filterRegex: Regex,
    filterText: String,
    isShareError: Boolean,
    onDismissShareError: () -> Unit,
    sheetState: SheetState,
    logViewOptions: LogViewOptions,
    onLogFileChanged: (LogFile) -> Unit,
    onLogLevelChanged: (LogLevel) -> Unit,
    onSurroundingLinesChanged: (Int) -> Unit,
) {
    // consumeWindowInsets marks the scaffold's insets as used for children, so the padding applied
    // next is not added a second time inside.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .consumeWindowInsets(paddingValues)
            .padding(paddingValues),
        contentPadding = PaddingValues(ConnectTheme.dimens.contentPadding),
    ) {
        // The level comes from the first character after the first '['. Example: "10:02 [W] low"
        // gives 'W', which maps to WARNING. A line with no '[' yields an empty string, so
        // firstOrNull is null and the level falls back to INFO, as it does for any unknown letter.
        itemsIndexed(
            items = logs,
        ) { index, text ->
            val annotatedText = text.withHighlightsAndColors(
                regex = filterRegex,
                filterText = filterText,
                level = when (text.substringAfter('[', "").firstOrNull()) {
                    'E' -> LogLevel.ERROR
                    'W' -> LogLevel.WARNING
                    'I' -> LogLevel.INFO
                    'D' -> LogLevel.DEBUG
                    else -> LogLevel.INFO
                },
                rowIndex = index,
            )
            Text(
                annotatedText,
                fontSize = 10.sp,
            )
        }
    }
    // The sheet is drawn only while the flag is true; closing it depends on onDismissShareError
    // changing that flag.
    if (isShareError) {
        ModalBottomSheet(
            onDismissRequest = onDismissShareError,
            sheetState = sheetState,
            containerColor = ConnectTheme.colors.colorScheme.surface,
        ) {
            LogViewerPane(
                logViewFile = logViewOptions.logFile,
                onLogFileChanged = onLogFileChanged,
                logLevelFilter = logViewOptions.logLevelFilter,
                onLogLevelChanged = onLogLevelChanged,
                surroundingLines = logViewOptions.surroundingLinesCount,
                onSurroundingLinesChanged = onSurroundingLinesChanged,
            )
        }
    }
}
