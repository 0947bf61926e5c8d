/*
 * Builds the File that a DataStore keeps its data in, under the app's files directory.
 */
package com.prinelio.core.app.di.module

import android.content.Context
import java.io.File

internal class DataStoreFileProducer(val context: Context, val fileName: String) : () -> File {
    override fun invoke(): File {
        // The right-hand fileName is still the constructor property, because the local is not in
        // scope inside its own initializer.
        val fileName = "$fileName.pb"
        // Example: fileName "user" resolves to filesDir/datastore/user.pb.
        return File(context.applicationContext.filesDir, "datastore/$fileName")
    }
}
