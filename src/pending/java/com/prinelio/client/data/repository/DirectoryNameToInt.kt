/*
 * Parses a directory name as an Int, or logs and returns null.
 */
package com.prinelio.client.data.repository

import timber.log.Timber
import java.io.File

class DirectoryNameToInt {
    companion object {
        val INSTANCE: (File) -> Int? = { file: File ->
            try {
                // For example, "12" gives 12, while "tmp" throws and gives null.
                file.name.toInt()
            } catch (exc: Exception) {
                Timber.e("Directory name: ${file.name} is not an Integer")
                null
            }
        }
    }
}
