// Stand-in for dev.chrisbanes.haze:haze-android (1.x), which the registry does not serve: only the members the
// app calls, with the short names the app's shrunk build calls.
package dev.chrisbanes.haze

/** The node of one haze source. */
class HazeSourceNode {
    /** The source's area. */
    val o: HazeArea = HazeArea()
}
