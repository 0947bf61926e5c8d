/*
 * Gson TypeAdapter for java.sql.Date, Time and Timestamp, with kind choosing the branch in both
 * read and write. Kinds 0 and 1 parse and format strings through a SimpleDateFormat held in
 * delegate, and each use is wrapped in synchronized(this). Kind 2 wraps another TypeAdapter and
 * converts between its java.util.Date values and Timestamp by millisecond value. Reads return null
 * for a JSON null in kinds 0 and 1, and for a null delegate result in kind 2.
 */
package melviren;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends TypeAdapter {
    /**
     * References to Gson's built-in factories for the three SQL types; nothing in this class uses
     * them.
     */
    public static final com.google.gson.TypeAdapterFactory dateFactory = com.google.gson.internal.sql.SqlTypesSupport.DATE_FACTORY;
    public static final com.google.gson.TypeAdapterFactory timeFactory = com.google.gson.internal.sql.SqlTypesSupport.TIME_FACTORY;
    public static final com.google.gson.TypeAdapterFactory timestampFactory = com.google.gson.internal.sql.SqlTypesSupport.TIMESTAMP_FACTORY;
    // 0: java.sql.Date, 1: java.sql.Time, 2: java.sql.Timestamp through a delegate adapter
    public final int kind;
    public final Object delegate;

    public SqlDateTypeAdapter(int kind) {
        this.kind = kind;
        // Kind 1 gets a 12-hour clock with a day-period marker, so hour 13 prints as 01 with the
        // locale's PM text. Any other value, 0 included, gets an abbreviated month, day and
        // four-digit year.
        switch (kind) {
            case 1:
                this.delegate = new SimpleDateFormat("hh:mm:ss a");
                return;
            default:
                this.delegate = new SimpleDateFormat("MMM d, yyyy");
                return;
        }
    }

    /**
     * Timestamp form: kind is fixed at 2 and all parsing and formatting is left to the given
     * adapter.
     */
    public SqlDateTypeAdapter(TypeAdapter delegate) {
        this.kind = 2;
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        switch (kind) {
            case 0:
                // The lock covers the null check and the parse because SimpleDateFormat keeps
                // mutable state, and this one formatter serves every call on the adapter.
                synchronized(this) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        return null;
                    } else {
                        try {
                            // Text that does not match the pattern raises ParseException, rethrown
                            // as JsonSyntaxException; only the parsed millisecond value is kept.
                            long utilDate = ((SimpleDateFormat)this.delegate).parse(reader.nextString()).getTime();
                            return new Date(utilDate);
                        } catch (ParseException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                }
            case 1:
                synchronized(this) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        return null;
                    } else {
                        try {
                            java.util.Date date = ((SimpleDateFormat)this.delegate).parse(reader.nextString());
                            return new Time(date.getTime());
                        } catch (ParseException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                }
            default:
                // The delegate's java.util.Date is copied into a Timestamp with the same
                // milliseconds; a null from the delegate stays null.
                java.util.Date date = (java.util.Date)((TypeAdapter)this.delegate).read(reader);
                return date != null ? new Timestamp(date.getTime()) : null;
        }
    }

    @Override
    public final void write(JsonWriter writer, Object out) throws IOException {
        switch (kind) {
            case 0:
                Date date = (Date)out;
                synchronized(this) {
                    // A null Date becomes a null string, which JsonWriter.value writes as JSON
                    // null.
                    String formatted = date == null ? null : ((SimpleDateFormat)this.delegate).format(date);
                    writer.value(formatted);
                    return;
                }
            case 1:
                Time time = (Time)out;
                synchronized(this) {
                    String formattedTime = time == null ? null : ((SimpleDateFormat)this.delegate).format(time);
                    writer.value(formattedTime);
                    return;
                }
            default:
                // Timestamp extends java.util.Date, so the value goes to the delegate unchanged
                // and the delegate decides how a null is written.
                Timestamp timestamp = (Timestamp)out;
                ((TypeAdapter)this.delegate).write(writer, (Object)timestamp);
        }
    }
}
