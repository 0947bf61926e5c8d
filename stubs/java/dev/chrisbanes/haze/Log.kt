// Stand-in for dev.chrisbanes.haze:haze-android (1.x), which the registry does not serve: only the members the
// app calls, with the short names the app's shrunk build calls.
package dev.chrisbanes.haze

/** Haze's debug log, off as in the library's default build: the message is not built. */
fun log(tag: String, message: () -> String) {
}
