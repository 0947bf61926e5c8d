package melviren;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Date type whose deserialize turns any parsed date into a java.sql.Timestamp with the same
 * milliseconds.
 */
public final class SqlTimestampType extends DefaultDateTypeAdapter.DateType {
    @Override
    public final Date deserialize(Date date) {
        return new Timestamp(date.getTime());
    }

    public SqlTimestampType(Class dateType) {
        super(dateType);
    }
}
