/*
 * Logs subtype Jackson picks when type is "managedError", adding launch time, process, user and an
 * AppCenterException.
 */
package com.prinelio.client.data.model.api.appcenter

data class ManagedLog(
    override val type: String,
    override val timestamp: String,
    override val id: String,
    override val device: Device,
    val appLaunchTimestamp: String,
    val processName: String,
    val userId: String,
    val exception: AppCenterException
) : Logs()
