/*
 * Maps each wire scale name to a constant, so Jackson reads "aspectFill" as CENTER_CROP rather
 * than by constant name.
 */
package com.prinelio.client.data.model.api.banner

import com.fasterxml.jackson.annotation.JsonProperty

enum class BannerImageScale {
    @JsonProperty("center")
    CENTER,

    @JsonProperty("aspectFill")
    CENTER_CROP,

    @JsonProperty("aspectFit")
    CENTER_INSIDE,

    @JsonProperty("fill")
    FIT_XY,

    @JsonProperty("contentFit")
    FIT_CONTENT,
}
