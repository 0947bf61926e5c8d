package storage

import android.content.SharedPreferences
import java.util.ArrayDeque

/** A queue kept in shared preferences under [key], its items joined by [separator] (LaunchCallback kind 21). */
class PkceCodeHolder(
    val preferences: SharedPreferences,
    val key: String,
    val separator: String,
) {
    /**
     * Starts empty. Nothing is read from preferences when the holder is built.
     */
    val queue: ArrayDeque<String> = ArrayDeque()
}
