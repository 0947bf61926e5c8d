/*
 * A key-value string pair read from JSON, ignoring any extra keys.
 */
package com.prinelio.core.model.remote.cm.brand

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class CMLabel (val key:String,val value:String)
