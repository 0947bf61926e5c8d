// Bridge: the R8-shortened names the project's code calls on androidx.compose.ui.semantics.SemanticsProperties, handing on to androidx.compose.ui.semantics.SemanticsProperties.
// Each member keeps the caller's shape; dropped arguments are passed as null/0 (with their default-mask bit set).
package minified.androidx.compose.ui.semantics;

public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    /** SemanticsProperties.Error */
    public static final androidx.compose.ui.semantics.SemanticsPropertyKey E = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getError();

    /** SemanticsProperties.SelectableGroup */
    public static final androidx.compose.ui.semantics.SemanticsPropertyKey f = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getSelectableGroup();

    /** SemanticsProperties.Heading */
    public static final androidx.compose.ui.semantics.SemanticsPropertyKey i = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getHeading();

    /** SemanticsProperties.InvisibleToUser */
    public static final androidx.compose.ui.semantics.SemanticsPropertyKey n = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getInvisibleToUser();

    /** SemanticsProperties.Text */
    public static final androidx.compose.ui.semantics.SemanticsPropertyKey v = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText();

    /** SemanticsProperties.Selected */
    public static final androidx.compose.ui.semantics.SemanticsPropertyKey B = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getSelected();

    /** SemanticsProperties.ToggleableState */
    public static final androidx.compose.ui.semantics.SemanticsPropertyKey C = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getToggleableState();
}
