/*
 * Holds every argument of one LogViewerPane call, so the pane can be called again with a new
 * composer. Those arguments are the log list, filter text, view options, the loading and timestamp
 * flags, and the callbacks. invoke ignores the changed value it receives and reuses the captured
 * masks. It passes every field to LogViewerPaneKt.LogViewerPane in the constructor's order.
 */
package logviewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.prinelio.core.ui.debug.logs.LogViewerPaneKt;
import com.prinelio.core.ui.debug.logs.LogViewerViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class LogViewerPaneContent implements Function2 {
    /**
     * Changed-flag mask from the original call, reused on each later call.
     */
    public final /* synthetic */ int changedFlags;
    /**
     * Default-argument mask from the original call. Unlike in ErrorViewContent, it also goes
     * through updateChangedFlags here.
     */
    public final /* synthetic */ int defaultFlags;
    public final /* synthetic */ String filter;
    public final /* synthetic */ boolean isLoading;
    public final /* synthetic */ List logs;
    public final /* synthetic */ Function0 onClearLogs;
    public final /* synthetic */ Function0 onCopy;
    public final /* synthetic */ Function0 onRefresh;
    public final /* synthetic */ Function0 onShare;
    public final /* synthetic */ Function1 onFilterChanged;
    public final /* synthetic */ Function1 onLogFileSelected;
    public final /* synthetic */ Function1 onLogLevelChanged;
    public final /* synthetic */ Function1 onSurroundingLinesChanged;
    public final /* synthetic */ boolean showTimestamps;
    public final /* synthetic */ LogViewerViewModel.LogViewOptions viewOptions;

    /**
     * The parameter order mirrors LogViewerPane's order. Swapping two parameters of the same type,
     * such as two Function0 callbacks, still compiles but wires the wrong action.
     */
    public /* synthetic */ LogViewerPaneContent(List logs, String filter, Function1 onFilterChanged, LogViewerViewModel.LogViewOptions viewOptions, boolean showTimestamps, Function0 onClearLogs, Function1 onLogLevelChanged, Function1 onSurroundingLinesChanged, Function1 onLogFileSelected, Function0 onShare, Function0 onRefresh, boolean isLoading, Function0 onCopy, int changedFlags, int defaultFlags) {
        this.logs = logs;
        this.filter = filter;
        this.onFilterChanged = onFilterChanged;
        this.viewOptions = viewOptions;
        this.showTimestamps = showTimestamps;
        this.onClearLogs = onClearLogs;
        this.onLogLevelChanged = onLogLevelChanged;
        this.onSurroundingLinesChanged = onSurroundingLinesChanged;
        this.onLogFileSelected = onLogFileSelected;
        this.onShare = onShare;
        this.onRefresh = onRefresh;
        this.isLoading = isLoading;
        this.onCopy = onCopy;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the low bit so the restarted call is forced to run, then lets updateChangedFlags
        // adjust the captured mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The default mask is adjusted as well but gets no extra bit.
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // All fields are passed by position. The composer follows the thirteen pane arguments, and
        // the two adjusted masks come last.
        LogViewerPaneKt.LogViewerPane(this.logs, this.filter, this.onFilterChanged, this.viewOptions, this.showTimestamps, this.onClearLogs, this.onLogLevelChanged, this.onSurroundingLinesChanged, this.onLogFileSelected, this.onShare, this.onRefresh, this.isLoading, this.onCopy, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
