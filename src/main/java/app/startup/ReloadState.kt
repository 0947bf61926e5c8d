package app.startup

/**
 * State of a data reload: PENDING waits for the app to go to the background, IN_PROGRESS runs,
 * and SUCCESS or FAILURE is read once and reset to NONE.
 */
enum class ReloadState { NONE, PENDING, IN_PROGRESS, SUCCESS, FAILURE }
