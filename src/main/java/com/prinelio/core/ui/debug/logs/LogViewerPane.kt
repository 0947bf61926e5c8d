package com.prinelio.core.ui.debug.logs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinelio.core.model.local.log.LogFile
import com.prinelio.core.platform.LogLevel
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.ui.widget.dialog.InfoDialog
import com.prinelio.core.ui.widget.dropdown.ExposedDropdown
import app.screens.LogFileLabel
import app.screens.LogLevelLabel
import app.screens.OptionLabel
import screens.SURROUNDING_LINE_OPTIONS

/**
 * The container composable for the entire Log Viewer screen.
 *
 * This composable is responsible for connecting the LogViewerViewModel to the LogViewerContent.
 *
 * @param model The ViewModel that holds the state and logic for the log viewer.
 * @param onOptionsDismiss A callback invoked when the options sheet is dismissed.
 */
@Composable
fun LogViewerPane(
    model: LogViewerViewModel = hiltViewModel(),
    showTimestamps: Boolean,
    onOptionsDismiss: () -> Unit,
) {
  // Collecting with lifecycle awareness stops updates while the screen is below the started state,
  // so the log list is not recomposed in the background.
  val state by model.state.collectAsStateWithLifecycle()
  val context = LocalContext.current

  val logs = state.logs
  val filterText = state.filterText
  // Method references are remembered per model so every recomposition passes the same callback
  // instances down, which lets the child composables skip recomposition.
  val onFilterChanged = remember(model) { model::onFilterTextChanged }
  val logViewOptions = state.logViewOptions
  val onLogFileSelected = remember(model) { model::onLogFileSelected }
  val onLogLevelSelected = remember(model) { model::onLogLevelSelected }
  val onSurroundingLinesChanged = remember(model) { model::onSurroundingLinesChanged }
  // Keyed on both the model and the context because the lambda captures the context; a new context
  // yields a new callback.
  val onClear = remember(model, context) { { model.onClear(context) } }
  val onClose = remember(model) { model::onClose }
  val isShareError = state.isShareError
  val onShareErrorDismissed = remember(model) { model::onShareErrorDismissed }

  LogViewerContent(
      logs = logs,
      filterText = filterText,
      onFilterChanged = onFilterChanged,
      logViewOptions = logViewOptions,
      showTimestamps = showTimestamps,
      onOptionsDismiss = onOptionsDismiss,
      onLogFileSelected = onLogFileSelected,
      onLogLevelSelected = onLogLevelSelected,
      onSurroundingLinesChanged = onSurroundingLinesChanged,
      onClear = onClear,
      onClose = onClose,
      isShareError = isShareError,
      onShareErrorDismissed = onShareErrorDismissed
  )
}

/**
 * Renders the entire log viewer screen scaffold.
 *
 * This is the main layout body that arranges the top bar, the bottom bar and the main content area.
 *
 * @param logs The complete list of log lines.
 * @param filterText The current text from the filter input field.
 * @param onFilterChanged Callback for when the filter text changes.
 * @param logViewOptions The current options controlling which log file and level are displayed.
 * @param onOptionsDismiss Callback for when the options sheet is dismissed.
 * @param onLogFileSelected Callback to change the active log file.
 * @param onLogLevelSelected Callback to change the active log level.
 * @param onSurroundingLinesChanged Callback to change the number of surrounding lines to show.
 * @param onClear Callback passed to the top bar.
 * @param onClose Callback passed to the top bar.
 * @param isShareError Whether to display the share error dialog.
 * @param onShareErrorDismissed Callback for when the share error is dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogViewerContent(
    logs: List<String>,
    filterText: String,
    onFilterChanged: (String) -> Unit,
    logViewOptions: LogViewerViewModel.LogViewOptions,
    showTimestamps: Boolean,
    onOptionsDismiss: () -> Unit,
    onLogFileSelected: (LogFile) -> Unit,
    onLogLevelSelected: (LogLevel) -> Unit,
    onSurroundingLinesChanged: (Int) -> Unit,
    onClear: () -> Unit,
    onClose: () -> Unit,
    isShareError: Boolean,
    onShareErrorDismissed: () -> Unit,
) {
  val state = rememberModalBottomSheetState()

  // Regex that highlights log levels and filter matches, rebuilt when the filter text changes.
  val filterRegex =
      remember(filterText) {
        // Escaping makes the filter text match literally, so characters such as "[" or "." typed
        // by the user are not read as regex syntax.
        val pattern = Regex.escape(filterText)
        // With an empty filter the last alternative matches the empty string, so the regex also
        // finds zero-length matches between characters; the line renderer copies those through
        // unchanged.
        Regex("(?i)\\[E]|\\[W]|$pattern")
      }

  // The dialog sits outside the scaffold and shows for as long as the flag stays true; only the
  // dismiss callback clears it through the model.
  if (isShareError) {
    InfoDialog(
        message = stringResource(R.string.log_viewer_share_error),
        onDismiss = onShareErrorDismissed
    )
  }

  Scaffold(
      modifier = Modifier.fillMaxSize(),
      topBar = { ThemedSurface(filterText, onFilterChanged, onClear, onClose)(androidx.compose.runtime.currentComposer, 0) },
      // Reuses the shared footer lambda instance.
      bottomBar = ComposableSingletonsLogViewerPane.footerLambda as (@Composable () -> Unit)
  ) { paddingValues ->
    LazyColumn(modifier = Modifier.padding(paddingValues)) {
      // The list has exactly one item per log line, in the order given; no keys are supplied, so
      // items are identified by position.
      items(
          count = logs.size,
          contentType =
              LogLineContentType(
                  LogViewerContentKeyLambda.INSTANCE, logs
              ),
          itemContent =
              LogLineContent(
                  logs, filterRegex, filterText
              ).content,
      )
    }
    // The options sheet is shown only while the flag is true, and dismissing it reports back
    // through the callback instead of hiding the sheet locally.
    if (showTimestamps) {
      ModalBottomSheet(onDismissRequest = onOptionsDismiss, sheetState = state) {
        LogViewerOptionsDropdowns(
            file = logViewOptions.file,
            onFileSelected = onLogFileSelected,
            level = logViewOptions.level,
            onLevelSelected = onLogLevelSelected,
            surroundingLines = logViewOptions.surroundingLines,
            onSurroundingLinesChanged = onSurroundingLinesChanged,
        )
      }
    }
  }
}

@Composable
fun LogViewerOptionsDropdowns(
    file: LogFile,
    onFileSelected: (LogFile) -> Unit,
    level: LogLevel,
    onLevelSelected: (LogLevel) -> Unit,
    surroundingLines: Int,
    onSurroundingLinesChanged: (Int) -> Unit,
) {
  // Padding is applied on the sides and the bottom but not the top, so the title sits directly
  // under the sheet's drag area.
  Column(
      modifier = Modifier.padding(horizontal = ConnectTheme.dimensions.medium).padding(bottom = ConnectTheme.dimensions.medium),
      verticalArrangement = Arrangement.spacedBy(ConnectTheme.dimensions.medium),
      horizontalAlignment = Alignment.Start
  ) {
    Text(text = stringResource(id = R.string.log_viewer_options_title), style = ConnectTheme.typography.h2)
    ExposedDropdown(
        title = stringResource(R.string.log_viewer_select_log_file),
        items = LogFile.entries,
        selectedItem = file,
        itemLabel = LogFileLabel,
        onItemSelected = onFileSelected
    )
    ExposedDropdown(
        title = stringResource(R.string.log_viewer_select_log_level),
        items = LogLevel.entries,
        selectedItem = level,
        itemLabel = LogLevelLabel,
        onItemSelected = onLevelSelected
    )
    // The selected value must be one of the surrounding line options, or no option in the list
    // will match it.
    ExposedDropdown(
        title = stringResource(R.string.log_viewer_surrounding_lines),
        items = SURROUNDING_LINE_OPTIONS,
        selectedItem = surroundingLines,
        itemLabel = OptionLabel,
        onItemSelected = onSurroundingLinesChanged
    )
  }
}

/**
 * One log line drawn like a row of [LogViewerContent]: markers coloured and matches of
 * [searchText] highlighted; without [highlight] only the markers are coloured.
 */
@Composable
fun androidx.compose.foundation.lazy.LazyItemScope.LogLineItem(line: String, highlight: Regex?, searchText: String?) {
  LogLineContent(
      listOf(line), highlight ?: Regex("(?i)\\[E]|\\[W]"), searchText.orEmpty()
  ).invoke(this, 0)
}
