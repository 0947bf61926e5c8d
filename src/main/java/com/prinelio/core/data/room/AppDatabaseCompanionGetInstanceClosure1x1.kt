package com.prinelio.core.data.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import com.prinelio.core.platform.GZLog

/**
 * Open callback that only logs; it changes nothing in the schema or data.
 */
class AppDatabaseCompanionGetInstanceClosure1x1 : RoomDatabase.Callback() {
    /**
     * Calling the base first keeps Room's own open handling ahead of the log line.
     */
    override fun a(db: FrameworkSQLiteDatabase) {
        super.a(db)
        GZLog.Log.verbose(GZLog.OnDevice, "Database opened")
    }
}
