/*
 * Gson-serialized snapshot of version, location, login, user and extra data, with snake_case keys
 * set through SerializedName.
 */
package com.prinelio.core.model.remote.jsonlogic

import com.google.gson.annotations.SerializedName

/**
 * Default for os, so the payload reports Android unless a caller passes another value.
 */
private const val OS_ANDROID = "Android"

data class AppData(
    @SerializedName("app_version")
    val appVersion: AppVersionData,
    val location: LocationData,
    val ehr: LoggedInData?,
    val mychart: LoggedInData?,
    val os: String = OS_ANDROID,
    val sso: LoggedInData,
    val user: UserData,
    @SerializedName("additional_data")
    val additionalData: Map<String, Any?>,
)
