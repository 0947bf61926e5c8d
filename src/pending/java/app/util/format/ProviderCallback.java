/*
 * Zero-argument factory keyed by id. Ids 0 to 5 and any unlisted id return Unit, ids 6 to 11 each
 * build a new SimpleDateFormat, and id 12 builds a new Gson. Every call returns a fresh object, so
 * no formatter instance is shared between calls.
 */
package app.util.format;

import com.google.gson.Gson;
import com.prinelio.core.util.DateTimeUtil;
import com.prinelio.core.util.GsonUtilKt;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderCallback implements Function0 {
    public final int id;

    public ProviderCallback(int i) {
        this.id = i;
    }

    // Each format case reads a static field first so that its owning class is initialized.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            case 6: {
                Lazy lazy = DateTimeUtil.serverDateTimeFormat;
                // Locale.US keeps digits and symbols the same on every device. The quoted 'Z' is
                // literal text, so the UTC zone set next is what makes the output actually UTC.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                return simpleDateFormat;
            }
            case 7: {
                Lazy lazy = DateTimeUtil.serverDateTimeFormat;
                // Unlike id 6, ids 7 to 11 use the device locale and the default time zone, so day
                // names and am/pm markers follow user settings.
                return new SimpleDateFormat("EEE", Locale.getDefault());
            }
            case 8: {
                Lazy lazy = DateTimeUtil.serverDateTimeFormat;
                // Id 8 uses a 12-hour clock with a marker (h:mm a) while id 10 uses a 24-hour
                // clock (HH:mm); id 11 adds seconds and milliseconds.
                return new SimpleDateFormat("h:mm a", Locale.getDefault());
            }
            case 9: {
                Lazy lazy = DateTimeUtil.serverDateTimeFormat;
                return new SimpleDateFormat("EEE, h:mm a", Locale.getDefault());
            }
            case 10: {
                Lazy lazy = DateTimeUtil.serverDateTimeFormat;
                return new SimpleDateFormat("EEE, HH:mm", Locale.getDefault());
            }
            case 11: {
                Lazy lazy = DateTimeUtil.serverDateTimeFormat;
                return new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
            }
            case 12: {
                Lazy lazy = GsonUtilKt.gson;
                return new Gson();
            }
            default:
                return unit;
        }
    }
}
