package com.prinelio.core.platform.model

/**
 * The permissions a disclosure can explain before the system prompt: location, and Bluetooth
 * scanning for indoor positioning.
 */
enum class PermissionDisclosureType {
    /**
     * Each constant picks the explanation shown before that permission's system prompt.
     */
    LOCATION,
    BLUETOOTH,
}
