/*
 * Carries the display text explaining why one permission is requested.
 */
package com.prinelio.core.model.local.permission

data class PermissionDisclosureText(
    val permissionName: String,
    val usageIntro: List<String>,
    val usageBullets: List<String>
)
