/*
 * Lists location types with display titles; @JsonProperty sets each JSON name, so "quick" reads as
 * QUICKCARE, while ALL is marked @JsonIgnore.
 */
package com.prinelio.client.data.model.api.availability

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

enum class LocationTypeEnum( val title: String ){
    @JsonIgnore ALL ("All"),
    @JsonProperty("primary") PRIMARY ("Primary"),
    @JsonProperty("quick") QUICKCARE ("Quick"),
    @JsonProperty("urgent") URGENT ("Urgent"),
    @JsonProperty("er") ER ("ER")
}
