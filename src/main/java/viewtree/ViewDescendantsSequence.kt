package viewtree

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

fun ViewDescendantsSequence(view: View): Sequence<View> = sequence {
    yield(view) // emit the view itself

    // A leaf view yields only itself, so the sequence is never empty.
    if (view is ViewGroup) {
        // then emit all of its descendants
        yieldAll(view.descendants)
    }
}
