/*
 * Filters directory listings to exclude known log files: a name is rejected if it equals any
 * LogFile entry's file name or "datastore"; the directory is ignored.
 */
package app.logs

import com.prinelio.core.model.local.log.LogFile
import java.io.File
import java.io.FilenameFilter
import minified.kotlin.collections.CollectionsKt

class LogFileNameFilter : FilenameFilter {

    override fun accept(dir: File?, name: String?): Boolean {
        val logFiles: Iterable<LogFile> = LogFile.entries
        val arrayList = ArrayList<String?>(CollectionsKt.k(logFiles))
        for (logFile in logFiles) {
            arrayList.add(logFile.fileName)
        }
        return !arrayList.contains(name) && name != "datastore"
    }
}
