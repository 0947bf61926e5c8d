/*
 * App, SDK, operating system, model and locale details that each Logs entry carries.
 */
package com.prinelio.client.data.model.api.appcenter

data class Device(
    val appVersion: String,
    val appBuild: String,
    val sdkName: String,
    val sdkVersion: String,
    val osName: String,
    val osVersion: String,
    val model: String,
    val locale: String,
    val appNamespace: String,
)
