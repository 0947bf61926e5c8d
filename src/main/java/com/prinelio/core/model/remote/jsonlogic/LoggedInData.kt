/*
 * Wraps one login flag, serialized under the key logged_in.
 */
package com.prinelio.core.model.remote.jsonlogic

import com.google.gson.annotations.SerializedName

data class LoggedInData(
    @SerializedName("logged_in")
    val loggedIn: Boolean,
)
