/*
 * Packs many unrelated single-argument lambdas into one class, selected by the constructor index.
 * Most cases only cast the argument and return Unit, so a wrong type throws ClassCastException.
 * The rest transform values: regex matches into string pairs, "extension,mime type" lines into
 * name and ContentType pairs, and name/value pairs into "name=value" text.
 */
package ui.debug.location

import androidx.compose.ui.focus.FocusState
import com.prinelio.core.model.local.log.LogFile
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.model.remote.api.pcap.Pcap
import com.prinelio.core.model.remote.cm.search.SortType
import com.prinelio.core.platform.LogLevel
import com.prinelio.core.ui.debug.pcap.PcapListViewModel
import io.ktor.events.EventDefinition
import io.ktor.http.ContentType
import minified.io.ktor.http.CookieUtilsKt
import minified.io.ktor.util.TextKt
import io.ktor.util.internal.LockFreeLinkedListHead
import minified.kotlin.text.StringsKt

class MultiCaseFunction(private val index: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (index) {
    0 -> {
      p1 as Point
      Unit
    }
    1 -> {
      p1 as String
      Unit
    }
    2 -> {
      p1 as LogFile
      Unit
    }
    3 -> {
      p1 as LogLevel
      Unit
    }
    4 -> {
      p1 as Int
      Unit
    }
    5 -> {
      p1 as EventDefinition<*>
      // Returns a new list head regardless of which event definition was passed in.
      LockFreeLinkedListHead()
    }
    6 -> {
      CookieUtilsKt.a(p1 as Char)
    }
    7 -> {
      CookieUtilsKt.c(p1 as Char)
    }
    8 -> {
      CookieUtilsKt.c(p1 as Char)
    }
    9 -> {
      CookieUtilsKt.a(p1 as Char)
    }
    10 -> {
      val match = p1 as MatchResult
      // Capture groups 2 and 4 become the pair; a group that did not match yields an empty string
      // instead of null.
      Pair(match.groups[2]?.value ?: "", match.groups[4]?.value ?: "")
    }
    11 -> {
      val pair = p1 as Pair<String, String>
      when {
        // The second element is replaced only when both checks against the quote character pass;
        // the first element is never changed.
        StringsKt.a0(pair.second, "\"") && StringsKt.x(pair.second, "\"") -> pair.copy(second = StringsKt.M(pair.second))
        else -> pair
      }
    }
    12 -> {
      val (extension, contentType) = p1 as Pair<*, *>
      // The result swaps the order, putting the content type first and the name second.
      val name = extension as String?
      (contentType as ContentType?) to name
    }
    13 -> {
      val content = p1 as String
      val trimmed = content.trim()
      if (trimmed.isEmpty()) {
        null
      } else {
        // Each entry is "extension,mime type"
        val comma = StringsKt.B(trimmed, ',', 0, 6)
        val extension = trimmed.substring(0, comma)
        val mime = trimmed.substring(comma + 1)
        val name = TextKt.b(StringsKt.K(extension, "."))
        // A parse failure is rethrown as IllegalArgumentException naming the mime text, with the
        // original as its cause.
        val contentType = try {
          ContentType.parse(mime)
        } catch (e: Throwable) {
          throw IllegalArgumentException("Failed to parse $mime", e)
        }
        name to contentType
      }
    }
    14 -> {
      val (name, value) = p1 as Pair<*, *>
      // For ("a", 1) this yields "a=1"; with a null value it yields just the name, which may
      // itself be null.
      val first = name as String?
      if (value != null) "$first=$value" else first
    }
    15 -> {
      p1 as SortType
      Unit
    }
    16 -> {
      p1 as Boolean
      Unit
    }
    17 -> {
      p1 as Boolean
      Unit
    }
    18 -> {
      // Unlike its neighbours, this case returns the string itself rather than Unit.
      p1 as String
    }
    19 -> {
      p1 as PcapListViewModel.PcapShowType
      Unit
    }
    20 -> {
      p1 as String
      Unit
    }
    21 -> {
      p1 as Pcap
      Unit
    }
    22 -> {
      p1 as Pcap
      Unit
    }
    23 -> {
      val it = p1 as MatchResult
      StringsKt.p0(it.value)
    }
    24 -> {
      p1 as Int
      Unit
    }
    25 -> {
      p1 as FocusState
      Unit
    }
    26 -> {
      p1 as String
      Unit
    }
    27 -> {
      p1 as String?
      Unit
    }
    28 -> {
      p1 as Boolean
      Unit
    }
    else -> {
      p1 as Boolean
      Unit
    }
  }
}
