/*
 * Version split into major, minor and patch ints plus a Long build number.
 */
package com.prinelio.core.model.remote.jsonlogic

data class AppVersionData(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val build: Long,
)
