/*
 * Builds preview content for the reason-for-visit pane from hard-coded sample data. It creates a
 * list with a default option and thirteen entries that all point to the same sample option. The
 * sample data is rebuilt on every composition that is not skipped.
 */
package app.ui.options;

import androidx.compose.runtime.Composer;

import com.prinelio.core.model.db.option.CompleteOptionList;
import com.prinelio.core.model.db.option.Option;
import com.prinelio.core.model.db.option.OptionList;
import com.prinelio.core.ui.care.reason.ReasonForVisitPaneKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/** Preview content: the reason-for-visit pane with thirteen copies of one sample option. */
public final class ReasonForVisitPreviewLambda implements Function2 {

    @Override
    public Object invoke(final Object p0, final Object p1) {

        // Skips when the low two bits of the changed flags are 2 and the composer is skipping, the
        // inverse of the test the other composable lambdas use.
        if ((((Number) p1).intValue() & 3) == 2 && ((Composer) p0).getSkipping()) {

            ((Composer) p0).skipToGroupEnd();

        } else {

            // One instance is repeated in the list below, so all thirteen entries are the same
            // object and look identical.
            Option option = new Option("option 1", "list", "An Option Label", "Option", "Description of the option", "");

            // The list's own default option is separate from the thirteen repeated entries.
            OptionList optionList = new OptionList("", "This is the preview list label", null, new Option("default", "list", "Default Option Label", "Default", "The default option", ""), 4, null);

            ReasonForVisitPaneKt.ReasonForVisitPane(
                    new CompleteOptionList(optionList, CollectionsKt.listOf(new Option[]{option, option, option, option, option, option, option, option,
                            option, option, option, option, option})),
                    null,
                    (Composer) p0,
                    0,
                    2
            );

        }

        return Unit.INSTANCE;
    }


}
