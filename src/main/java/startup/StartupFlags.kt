package startup

/**
 * The startup steps done so far. Startup goes on to the app once the manifest is loaded, the
 * launch link is resolved and the permission disclosures are through; a fatal error ends it.
 */
data class StartupFlags(
    val manifestLoaded: Boolean,
    val linkResolved: Boolean,
    val permissionsGranted: Boolean,
    val fatalError: Boolean,
)
