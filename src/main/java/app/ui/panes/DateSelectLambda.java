/*
 * A zero-argument function that reads the date held by its DateCell, passes it to the onSelected
 * callback, and returns Unit.
 */
package app.ui.panes;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateSelectLambda implements Function0 {

    public final Function1 onSelected;
    public final DateCell holder;

    public DateSelectLambda(Function1 onSelected, DateCell holder) {
        this.onSelected = onSelected;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // The date is read each time invoke runs, not when the object is built.
        DateCell cell = this.holder;
        LocalDate date = cell.getDate();
        this.onSelected.invoke(date);
        return Unit.INSTANCE;
    }
}
