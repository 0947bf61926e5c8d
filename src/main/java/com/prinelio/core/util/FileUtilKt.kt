/*
 * Writes text to files, packs files into a zip in the app cache and returns a FileProvider URI for
 * it, and downloads a URL into a file with optional progress reports. Each function works on its
 * own and they share no state. The zip and download functions turn most failures into a null or
 * false result, while writeTextFile throws.
 */
package com.prinelio.core.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.prinelio.core.platform.GZLog
import java.io.BufferedWriter
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.net.URL
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Overwrites the file at the given path. A write failure is rethrown with the file name added, and
 * the writer is closed in every case; a failure opening the FileWriter throws before the try.
 */
@Throws(IOException::class)
fun writeTextFile(name: String, content: String): File {
    val file = File(name)
    val writer = BufferedWriter(FileWriter(file))
    try {
        writer.write(content)
    } catch (e: IOException) {
        throw IOException("Error writing to file $name", e)
    } finally {
        writer.close()
    }
    return file
}

/**
 * The zip is written to cacheDir, with .zip appended when it is missing, so "logs" becomes
 * "logs.zip". Any failure while opening, writing or building the URI gives null.
 */
fun zipFiles(context: Context, files: List<File>, zipFileName: String): Uri? {

    val outputDir = context.cacheDir
    val finalZipFileName = if (!zipFileName.endsWith(".zip")) "$zipFileName.zip" else zipFileName
    val outputZipFile = File(outputDir, finalZipFileName)

    // If the output file cannot be opened, the whole function returns null at once.
    val zipOut = try {
        ZipOutputStream(FileOutputStream(outputZipFile))
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }

    return try {
        zipOut.use { outputStream ->
            files.forEach { file ->
                FileInputStream(file).use { inputStream ->
                    val zipEntry = ZipEntry(file.name)
                    // Each entry is named only by the file's name. Two files with the same name
                    // make ZipOutputStream throw, and that exception leads to a null result.
                    outputStream.putNextEntry(zipEntry)

                    val buffer = ByteArray(1024)
                    var length: Int
                    while (inputStream.read(buffer).also { length = it } > 0) {
                        outputStream.write(buffer, 0, length)
                    }
                    outputStream.closeEntry()
                }
            }
        }

        // FileProvider needs the authority to match a provider declared for the app, and the cache
        // dir must be one of its shared paths; otherwise this throws and the function returns
        // null.
        FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            outputZipFile
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Downloads into a temp file beside the target and renames it over the target only after the byte
 * count checks out. Any failure inside the try deletes the temp file and returns false.
 */
fun downloadFile(fileUrl: String, userAgent: String, file: File, progress: ((Float) -> Unit)?): Boolean {

    // This runs outside the try, so failing to create the temp file throws instead of returning
    // false.
    val tempFile = File.createTempFile("download", ".tmp", file.parentFile)

    try {
        val url = URL(fileUrl)
        val connection = url.openConnection()
        connection.setRequestProperty("User-Agent", userAgent)
        // This is -1 when the server sends no length. In that case progress reports only 0 and 1,
        // and the completeness check is skipped.
        val contentLength = connection.contentLengthLong
        DataInputStream(connection.getInputStream()).use { input ->
            DataOutputStream(tempFile.outputStream()).use { output ->
                val buffer = ByteArray(8192)
                var readTotal = 0L
                progress?.invoke(0f)
                while (true) {
                    val lastRead = input.read(buffer)
                    if (lastRead < 0) break
                    output.write(buffer, 0, lastRead)
                    readTotal += lastRead
                    if (progress != null && contentLength > 0) {
                        // For example, 4096 of 16384 bytes reports 0.25. The value is capped at 1.
                        progress((readTotal.toFloat() / contentLength).coerceAtMost(1f))
                    }
                }
                output.flush()
                if (contentLength >= 0 && readTotal != contentLength) {
                    throw IOException("Incomplete download of $fileUrl")
                }
                progress?.invoke(1f)
            }
        }

        tempFile.renameTo(file)

        return true
    } catch (e: Exception) {
        tempFile.delete()
        GZLog.External.log.v(e)
        return false
    }
}
