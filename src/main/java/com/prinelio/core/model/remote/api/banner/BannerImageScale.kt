/*
 * Scaling modes a banner image may declare; Jackson maps each JSON string on an annotation to its
 * constant.
 */
package com.prinelio.core.model.remote.api.banner

import com.fasterxml.jackson.annotation.JsonProperty

enum class BannerImageScale {
    @JsonProperty("center")
    CENTER,

    @JsonProperty("aspectFill")
    ASPECT_FILL,

    @JsonProperty("aspectFit")
    ASPECT_FIT,

    @JsonProperty("fill")
    FILL,

    @JsonProperty("contentFit")
    CONTENT_FIT,
}
