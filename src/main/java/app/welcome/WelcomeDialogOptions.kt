package app.welcome

/** Which parking choice the welcome dialog offers next to navigation or skip. */
enum class WelcomeDialogOptions {
    /**
     * NONE offers no parking choice; only navigation or skip remain.
     */
    NONE,
    SAVE_PARKING,
    UPDATE_PARKING,
}
