/*
 * Gson DateType whose deserialize wraps a java.util.Date's millisecond value in a java.sql.Date; a
 * null date throws NullPointerException.
 */
package melviren;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.util.Date;

public final class SqlDateType extends DefaultDateTypeAdapter.DateType {
    @Override
    public final Date deserialize(Date date) {
        return new java.sql.Date(date.getTime());
    }

    public SqlDateType(Class dateType) {
        super(dateType);
    }
}
