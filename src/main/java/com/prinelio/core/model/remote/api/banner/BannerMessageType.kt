/*
 * Banner format types Jackson can read; the JSON string simple maps to SIMPLE.
 */
package com.prinelio.core.model.remote.api.banner

import com.fasterxml.jackson.annotation.JsonProperty

enum class BannerMessageType {
    @JsonProperty("simple")
    SIMPLE,
}
