/*
 * The only banner format type, read and written in JSON as "simple".
 */
package com.prinelio.client.data.model.api.banner

import com.fasterxml.jackson.annotation.JsonProperty

enum class BannerMessageType {
    @JsonProperty("simple")
    SIMPLE,
}
