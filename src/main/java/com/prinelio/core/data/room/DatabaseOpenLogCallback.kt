/*
 * Writes a verbose on-device log line each time Room opens the database.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.data.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.prinelio.core.platform.GZLog

/**
 * Open callback that only logs; it changes nothing in the schema or data.
 */
class DatabaseOpenLogCallback : RoomDatabase.Callback() {
    /**
     * Calling the base first keeps Room's own open handling ahead of the log line.
     */
    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        // Runs on every open of the database, not only the first one after it is created.
        GZLog.OnDevice.instance.verbose("Database opened")
    }
}
