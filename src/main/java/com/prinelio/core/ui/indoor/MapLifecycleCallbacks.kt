/*
 * Hooks for switching the map between normal and navigation modes.
 */
package com.prinelio.core.ui.indoor

interface MapLifecycleCallbacks {
    fun enterNormalMode()
    fun enterNavMode()
}
