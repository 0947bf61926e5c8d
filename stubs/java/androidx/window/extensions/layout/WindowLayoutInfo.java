// Stand-in for androidx.window.extensions:extensions, which the registry does not serve: only the members the
// app and the served androidx.window call. The device's window extensions are absent, so none is ever made.
package androidx.window.extensions.layout;

import java.util.Collections;
import java.util.List;

/** The display features (folds, hinges) of a window. */
public class WindowLayoutInfo {
    private final List<Object> displayFeatures;

    public WindowLayoutInfo(List<Object> displayFeatures) {
        this.displayFeatures = displayFeatures == null ? Collections.emptyList() : displayFeatures;
    }

    public List<Object> getDisplayFeatures() {
        return displayFeatures;
    }
}
