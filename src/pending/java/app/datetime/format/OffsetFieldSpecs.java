/*
 * Holds the unsigned hour, minute and second specs of a UTC offset as static fields built in one
 * static block.
 */
package app.datetime.format;

import kotlinx.datetime.format.OffsetFields$sign$1;
import kotlinx.datetime.internal.format.PropertyAccessor;
import kotlinx.datetime.internal.format.UnsignedFieldSpec;

// Field specs for the parts of a UTC offset; all three share one sign.
public abstract class OffsetFieldSpecs {
    public static final UnsignedFieldSpec offsetHours;
    public static final UnsignedFieldSpec offsetMinutes;
    public static final UnsignedFieldSpec offsetSeconds;

    static {
        // Built once, so all three specs hold the same sign object.
        OffsetFields$sign$1 offsetSign = new OffsetFields$sign$1();
        // Hours are the absolute total, so an offset of -05:30 gives 5 here, inside the range 0 to
        // 18.
        offsetHours = new UnsignedFieldSpec(new PropertyAccessor(UtcOffsetTotalHoursAbsProperty.instance), 0, 18, offsetSign, 8);
        offsetMinutes = new UnsignedFieldSpec(new PropertyAccessor(OffsetMinutesAccessor.instance), 0, 59, offsetSign, 8);
        offsetSeconds = new UnsignedFieldSpec(new PropertyAccessor(OffsetSecondsAccessor.instance), 0, 59, offsetSign, 8);
    }
}
