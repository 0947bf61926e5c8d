/*
 * Copies everything left on the reader's channel into the file, then sets the file's length to
 * exactly the byte count copied, dropping any older trailing content.
 */
package app.io.copy

import io.ktor.utils.io.ReaderScope
import io.ktor.utils.io.copyTo
import java.io.File
import java.io.RandomAccessFile

suspend fun ReaderScope.copyChannelToFileLambda(file: File) {
  RandomAccessFile(file, "rw").use { raf ->
    raf.setLength(
      channel.copyTo(
        raf.channel,
        Long.MAX_VALUE,
      ),
    )
  }
}
