/*
 * Holds a content manifest that Jackson reads from JSON, skipping unknown keys, and works out
 * which files apply to a language. Lookups try the requested language first and fill any gaps from
 * DEFAULT_LANGUAGE. Map files are added to every list.
 */
package com.prinelio.core.model.remote.cm.manifest

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import org.jetbrains.annotations.VisibleForTesting

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMManifest(
    @JsonProperty("schema_version")
    val schemaVersion : Int,
    @JsonProperty("supported_languages")
    val supportedLanguages : Set<String>,
    val version : Int,
    @JsonProperty("mobile_zst_url")
    val zstUrl: String,
    val languages : List<CMLanguage>,
    val maps: List<CMMapFileData>
){
    /**
     * Names are keys, so a later entry replaces an earlier one with the same name. Maps come last,
     * so a map sharing a name with a language file keeps the map's etag.
     */
    internal fun getFileMap(language : String) : Map<String,String> {
        return getFileList(language).associate { file -> file.name to file.etag }
    }

    /**
     * The list runs: requested-language files, then default-language files whose names are not
     * already present, then all maps. Example: "de" has a.json and the default has a.json and
     * b.json, giving de's a.json, the default's b.json, then the maps.
     */
    internal fun getFileList(language : String) : List<CMFileData> {
        val fileList = mutableListOf<CMFileData>()
        val specificLanguageFiles = getFilesForLanguage(language)
        fileList.addAll(specificLanguageFiles)

        if (language != DEFAULT_LANGUAGE) {
            val existingFileNames = specificLanguageFiles.map { it.name }
            val defaultLanguageFiles = getFilesForLanguage(DEFAULT_LANGUAGE)
                .filter {
                    it.name !in existingFileNames
                }
            fileList.addAll(defaultLanguageFiles)
        }

        fileList.addAll(maps)

        return fileList
    }

    @VisibleForTesting
    internal fun getFilesForLanguage(language: String) : List<CMLanguageFileData> {
        // Only the first matching language entry is used, and an unknown language gives an empty
        // list.
        return languages.find { it.language == language }?.data ?: emptyList()
    }

    /**
     * The extension is the text after the last dot; a name with no dot is compared whole.
     */
    internal fun getNameForType(type: String, extension: String, language: String
    ) : String? {
        languages
            .find { it.language == language }
            ?.data
            ?.find { it.type == type && it.name.substringAfterLast(".") == extension }
            ?.let { return it.name }
        // If not found in the current language, check the default
        if (language != DEFAULT_LANGUAGE) {
            // The recursion ends here, because a call for the default language skips this branch.
            return getNameForType(type, extension, DEFAULT_LANGUAGE)
        }
        return null
    }


}
