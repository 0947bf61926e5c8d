/*
 * Holds either a startup-step callback or a lazy-list row builder in one function class, with four
 * untyped slots that invoke casts back to the types its constructor stored. Modes 0, 1 and 2
 * behave alike here and forward the captured values to StartupActivity.advanceStep; mode 3, set by
 * the list constructor, adds one lazy item per list entry.
 */
package startup.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.prinelio.core.ui.startup.StartupActivity

internal class StartupOrMediaRowFunction private constructor(
    @JvmField val mode: Int,
    @JvmField val number: Int,
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val third: Any,
    @JvmField val fourth: Any,
    ) :
        (@ParameterName(name = "it") Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any = when (mode) {
        0, 1, 2 -> {
            // A non-Boolean argument throws here; advanceStep gets only captured values.
            p1 as Boolean
            StartupActivity.advanceStep(
                number,
                first as StartupActivity,
                second as MutableIntState,
                third as MutableState<String?>,
                fourth as () -> Unit
            )
            Unit
        }
        else -> {
            val scope = p1 as LazyListScope
            val items = first as List<String>
            // An empty list adds no items.
            val listSize = items.size
            // A null key makes the lazy list key each item by its position.
            val boxedIndex = null
            val itemContentType = items.MediaRowItemsContentType()
            val selectedItem = third as String

            val context = second as Context
            val itemText = fourth as String

            val itemContent = MediaRowItemContent(
                items,
                context,
                selectedItem,
                number,
                itemText
            )

            scope.items(
                count = listSize,
                key = boxedIndex,
                contentType = itemContentType,
                itemContent = itemContent
            )
            Unit
        }
    }

    /**
     * The slot order here must match the casts in invoke's else branch.
     */
    constructor(items: List<String>, context: Context, mediaRowItemsContext: String, position: Int, label: String) : this(
        mode = 3,
        number = position,
        first = items,
        second = context,
        third = mediaRowItemsContext,
        fourth = label
    )

    /**
     * Mode is passed through as given; any value other than 0, 1 or 2 sends invoke to the list
     * branch.
     */
    constructor(position: Int, mediaRowItemsActivity: StartupActivity, mediaRowItemsRowPosition: MutableIntState, mediaRowItemsPlaylistName: MutableState<String?>, mediaRowItemsSelectedItem: () -> Unit, mode: Int) : this(
        mode = mode,
        number = position,
        first = mediaRowItemsActivity,
        second = mediaRowItemsRowPosition,
        third = mediaRowItemsPlaylistName,
        fourth = mediaRowItemsSelectedItem
    )
}
