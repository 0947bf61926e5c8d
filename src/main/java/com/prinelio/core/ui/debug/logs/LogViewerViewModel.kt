/*
 * Holds the log viewer's inputs as four mutable flows and recomputes the displayed state through
 * FilteredLogsCollector whenever any of them changes. Lines are loaded into logs by
 * ShareErrorUpdater. That happens at creation, after a file is picked and in onClose. The option
 * setters copy the current LogViewOptions, so only the field they change is replaced.
 */
package com.prinelio.core.ui.debug.logs

import androidx.lifecycle.viewModelScope
import com.prinelio.core.model.local.log.LogFile
import com.prinelio.core.platform.LogLevel
import com.prinelio.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class LogViewerViewModel @Inject constructor() :
    BaseViewModel() {
    val logs = MutableStateFlow(emptyList<String>())
    val filterText = MutableStateFlow("")
    val logViewOptions = MutableStateFlow(LogViewOptions())
    val isShareError = MutableStateFlow(false)
    /**
     * Any change to the lines, filter text, options or error flag reruns the full filter over all
     * lines. The initial value matches the flows' starting values.
     */
    val state: StateFlow<LogViewState> = combine(logs, filterText, logViewOptions, isShareError) { logList, text, options, shareError ->
        FilteredLogsCollector(this).collect(logList, text, options, shareError)
    }.stateInViewModel(LogViewState(emptyList(), "", LogViewOptions(), false))
    init {
        viewModelScope.launch {
            ShareErrorUpdater(this@LogViewerViewModel).update()
        }
    }
    data class LogViewOptions(
        val logFile: LogFile = LogFile.CURRENT_SESSION,
        val logLevelFilter: LogLevel = LogLevel.VERBOSE,
        val surroundingLinesCount: Int = 0,
    )
    data class LogViewState(
        val logs: List<String>,
        val filterText: String,
        val logViewOptions: LogViewOptions,
        val isShareError: Boolean,
    )

    fun onFilterTextChanged(text: String) {
        filterText.value = text
    }

    /** Loads the lines of the chosen file. */
    fun onLogFileSelected(file: LogFile) {
        // The file must be stored before the reload starts, because the updater reads logFile from
        // logViewOptions.value.
        logViewOptions.value = logViewOptions.value.copy(logFile = file)
        viewModelScope.launch { ShareErrorUpdater(this@LogViewerViewModel).update() }
    }

    fun onLogLevelSelected(level: LogLevel) {
        logViewOptions.value = logViewOptions.value.copy(logLevelFilter = level)
    }

    fun onSurroundingLinesChanged(count: Int) {
        // The count is not checked here; a negative value leaves every window empty, so no lines
        // are shown.
        logViewOptions.value = logViewOptions.value.copy(surroundingLinesCount = count)
    }

    /** Shares the log files; a failure shows the share error. */
    fun onClear(context: android.content.Context) {
        try {
            com.prinelio.core.util.log.LogManager.shareLogs(context, com.prinelio.core.model.local.data.DebugEnvironmentInfo("", 0, "", ""))
        } catch (e: Exception) {
            // Any Exception from sharing sets the flag, and it stays set until
            // onShareErrorDismissed clears it.
            isShareError.value = true
        }
    }

    /** Reloads the lines of the current file. */
    fun onClose() {
        viewModelScope.launch { ShareErrorUpdater(this@LogViewerViewModel).update() }
    }

    fun onShareErrorDismissed() {
        isShareError.value = false
    }
}
