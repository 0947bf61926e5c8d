/*
 * Reads a JSON file under filesDir and deserializes it with Jackson into the repository's entity
 * class, returned as Any.
 */
package app.coroutines3

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.prinelio.core.data.repository.BaseRoomRepository
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream

suspend fun JsonFileReader(
    filesDir: File,
    fileName: String,
    repository: BaseRoomRepository<*>,
): Any {
    val file = File(filesDir, fileName)
    val inputStream = FileInputStream(file)
    val bis = BufferedInputStream(inputStream)
    val mapper = jacksonObjectMapper()
    // Callers must cast the result back to that entity type.
    val userData = mapper.readValue(bis, repository.getEntityClass())
    bis.close()
    return userData
}
