/*
 * Binds one option to a selection callback as a no-argument function. Invoking it passes that
 * option to the callback and returns Unit.
 */
package app.ui.options;

import com.prinelio.core.model.db.option.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionSelectAction implements Function0 {

    /**
     * Called on every invoke, so repeated calls report the same option again.
     */
    public final Function1 onSelect;
    public final Option option;

    public OptionSelectAction(final Function1 onSelect, final Option option) {

        this.onSelect = onSelect;
        this.option = option;

    }

    @Override
    public Object invoke() {

        this.onSelect.invoke(this.option);
        return Unit.INSTANCE;

    }


}
