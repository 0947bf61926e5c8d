/*
 * Builds one log line as an AnnotatedString and shows it in a Text. Every filterRegex match is
 * handled in order, and the plain text before each match is copied as it is. An [e] or [w] marker
 * gets a text color, and a match equal to filterText, ignoring case, gets a translucent yellow
 * background. A cursor tracks how far the line has been copied, and the rest after the last match
 * is appended at the end.
 */
package com.prinelio.core.ui.debug.logs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.prinelio.core.platform.ui.theme.ConnectTheme
import kotlin.jvm.internal.Lambda
import java.util.Locale

/**
 * Renders a single log line of the LazyColumn.
 *
 * Error and warning markers are colored, and parts of the line that match the current filter
 * text are highlighted.
 *
 * @param items The list of all log line strings.
 * @param filterRegex A pre-compiled regex used to find the markers and the filter matches.
 * @param filterText The current filter string, compared case-insensitively with each match.
 */
class LogLineContent(
    val items: List<String>,
    val filterRegex: Regex,
    val filterText: String,
) {
    val content: @Composable LazyItemScope.(Int) -> Unit = { index -> invoke(this, index) }
  @Composable
  fun invoke(
      lazyItemScope: LazyItemScope,
      pathIndex: Int,
  ) {
    val line = items[pathIndex]
    // The modifier only fills the width and adds the theme's extra-small vertical padding. It is
    // built again on every composition.
    val composed2 =
        Modifier.fillMaxWidth().padding(
            vertical = ConnectTheme.dimensions.extraSmall,
        )
    val builder = AnnotatedString.Builder()
    // i marks the first character not yet copied. For the line "x [E] y" with one match over 2..4,
    // "x " is copied, the marker is colored, i becomes 5, and " y" is appended at the end.
    var i = 0
    // Matches arrive in order and do not overlap, so the cursor only moves forward; a zero-length
    // match leaves the line's text unchanged.
    for (result in filterRegex.findAll(line)) {
      val value = result.value
      // The plain text between the previous match and this one is copied unstyled, for example
      // "ab" when a match starts at index 2 and the cursor is at 0.
      val substring = line.substring(i, result.range.first)
      builder.append(substring)
      // The pattern is case-insensitive, so matches are lowercased with a fixed locale before the
      // markers are compared; the default locale could change how letters are lowercased.
      val lowerValue = value.lowercase(Locale.ROOT)
      when (lowerValue) {
        "[e]" -> {
          // [e] takes the theme's error color.
          builder.pushStyle(
              SpanStyle(
                  color = ConnectTheme.colors.scheme.error
              ),
          )
          // Each styled span is pushed, filled and popped right away, so the styles never leak
          // into the text that follows.
          builder.append(value)
          builder.pop()
        }

        "[w]" -> {
          // [w] uses the fixed color value given here rather than a theme color.
          builder.pushStyle(
              SpanStyle(
                  color = Color(
                      4294937907L
                  )
              ),
          )
          builder.append(value)
          builder.pop()
        }

        else ->
            if (lowerValue == filterText.lowercase(Locale.ROOT)) {
              // The comparison is on the lowercased texts, so "WiFi" matches a filter of "wifi".
              // The highlight is yellow at 55 percent opacity.
              builder.pushStyle(
                  SpanStyle(
                      background = Color.Yellow.copy(
                          alpha =
                          0.55f
                      )
                  ),
              )
              builder.append(value)
              builder.pop()
            }
      }
      // The range end is inclusive, so the cursor moves one past it; for an empty match at index 3
      // the range is 3..2 and the cursor stays at 3.
      i = result.range.last + 1
    }
    // Whatever follows the last match, or the whole line when nothing matched, is appended without
    // a style.
    val substring = line.substring(i)
    builder.append(substring)
    val annotated = builder.toAnnotatedString()
    // The theme's body style applies to the whole line, and the spans only add a color or a
    // background on top of it.
    Text(
        text = annotated,
        modifier = composed2,
        style = ConnectTheme.typography.body,
    )
  }

}
