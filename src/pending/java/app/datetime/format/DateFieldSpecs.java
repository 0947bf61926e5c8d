/*
 * Shared kotlinx-datetime field specs for date components, each tying a property accessor to its
 * allowed range.
 */
package app.datetime.format;

import kotlinx.datetime.internal.format.GenericFieldSpec;
import kotlinx.datetime.internal.format.PropertyAccessor;
import kotlinx.datetime.internal.format.UnsignedFieldSpec;

public abstract class DateFieldSpecs {
    /**
     * Year uses the generic spec, so it carries no numeric range here.
     */
    public static final GenericFieldSpec year = new GenericFieldSpec(
            new PropertyAccessor(YearOfEraAccessor.instance),
            null,
            14
    );
    public static final UnsignedFieldSpec monthNumber = new UnsignedFieldSpec(new PropertyAccessor(MonthAccessor.instance), 1, 12, null, 56);
    public static final UnsignedFieldSpec dayOfMonth = new UnsignedFieldSpec(
            new PropertyAccessor(DayOfMonthAccessor.instance),
            1,
            31,
            null,
            56
    );
    /**
     * ISO numbering runs from 1 to 7, Monday to Sunday.
     */
    public static final UnsignedFieldSpec dayOfWeekIso = new UnsignedFieldSpec(
            new PropertyAccessor(DayOfWeekAccessor.instance),
            1,
            7,
            null,
            56
    );
}
