/*
 * Kotlinx-datetime field specs for time-of-day components, each tying a property accessor to its
 * allowed range.
 */
package app.datetime.format;

import kotlinx.datetime.internal.DecimalFraction;
import kotlinx.datetime.internal.format.GenericFieldSpec;
import kotlinx.datetime.internal.format.PropertyAccessor;
import kotlinx.datetime.internal.format.UnsignedFieldSpec;

public abstract class TimeFieldSpecs {
    /**
     * Hour uses the 24-hour range 0 to 23.
     */
    public static final UnsignedFieldSpec hour = new UnsignedFieldSpec(new PropertyAccessor(TimeHourProperty.instance), 0, 23, null, 56);
    public static final UnsignedFieldSpec minute = new UnsignedFieldSpec(new PropertyAccessor(TimeMinuteProperty.instance), 0, 59, null, 56);
    public static final UnsignedFieldSpec second = new UnsignedFieldSpec(new PropertyAccessor(TimeSecondProperty.instance), 0, 59, null, 40);

    /**
     * Fraction of a second uses the generic spec rather than the unsigned one and carries
     * DecimalFraction(0, 9), a zero fraction at nine digits, where year passes null.
     */
    public static final GenericFieldSpec fraction = new GenericFieldSpec(
            new PropertyAccessor(TimeFractionOfSecondProperty.instance),
            new DecimalFraction(0, 9),
            10
    );
    static {
        new GenericFieldSpec(new PropertyAccessor(TimeAmPmProperty.instance), null, 14);
        new UnsignedFieldSpec(new PropertyAccessor(TimeHourOfAmPmProperty.instance), 1, 12, null, 56);
    }
}
