package ui.startup

import startup.StartupFlags

/**
 * Marks startup steps as done.
 */
object StartupUiState {

    /**
     * Returns [flags] with the steps whose bit in [keepMask] is clear set to true; a set bit keeps
     * the current value. Bits: 1 manifestLoaded, 2 linkResolved, 4 permissionsGranted,
     * 8 fatalError.
     */
    fun updated(flags: StartupFlags, keepMask: Int): StartupFlags =
        StartupFlags(
            manifestLoaded = if (keepMask and 1 != 0) flags.manifestLoaded else true,
            linkResolved = if (keepMask and 2 != 0) flags.linkResolved else true,
            permissionsGranted = if (keepMask and 4 != 0) flags.permissionsGranted else true,
            fatalError = if (keepMask and 8 != 0) flags.fatalError else true,
        )
}
