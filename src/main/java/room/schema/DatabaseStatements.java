/*
 * Runs four SQL statements on one database, strictly in argument order. If one throws, the
 * statements after it are not run. This method does nothing to undo statements that already ran.
 */
package room.schema;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public abstract class DatabaseStatements {
    public static void executeStatements(SupportSQLiteDatabase frameworkSQLiteDatabase,
            String sql1, String sql2, String sql3, String sql4) {
        frameworkSQLiteDatabase.execSQL(sql1);
        frameworkSQLiteDatabase.execSQL(sql2);
        frameworkSQLiteDatabase.execSQL(sql3);
        frameworkSQLiteDatabase.execSQL(sql4);
    }
}
