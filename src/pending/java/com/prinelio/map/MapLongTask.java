/*
 * Uses one long value against a target object chosen by kind. Kinds 0 and 1 pass the value to the
 * map view to remove a marker or unload a map. Any other kind formats it as a date and shows it as
 * a date-input error.
 */
package com.prinelio.map;

import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.datepicker.DateStrings;

public final class MapLongTask implements Runnable {
    public final int kind;
    public final long value;
    /**
     * Cast per kind, to GZMMapViewNative for 0 and 1 and to DateFormatTextWatcher otherwise, so a
     * mismatched pair throws ClassCastException.
     */
    public final Object target;

    public MapLongTask(int kind, long value, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GZMMapViewNative.removeMarkerNative((GZMMapViewNative) this.target, this.value);
                return;
            case 1:
                GZMMapViewNative.unloadMapNative((GZMMapViewNative) this.target, this.value);
                return;
            default:
                DateFormatTextWatcher handler = (DateFormatTextWatcher) this.target;
                // Non-breaking spaces keep the date on one line in the error text
                String dateString = DateStrings.getDateString(this.value).replace(' ', '\u00a0');
                // outOfRange serves as the format pattern, with the date as its one argument; the
                // error is shown before onInvalidDate runs.
                String format = String.format(handler.outOfRange, new Object[]{dateString});
                handler.textInputLayout.setError(format);
                handler.onInvalidDate();
                return;
        }
    }
}
