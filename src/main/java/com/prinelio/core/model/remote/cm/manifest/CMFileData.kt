/*
 * Base for manifest file entries: each has a name, a url and an etag.
 */
package com.prinelio.core.model.remote.cm.manifest

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
abstract class CMFileData {
    abstract val name: String

    abstract val url: String

    abstract val etag: String
}
