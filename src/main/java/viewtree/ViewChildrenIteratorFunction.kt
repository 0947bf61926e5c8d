/*
 * Gives an iterator over a ViewGroup's direct children; any other view yields null.
 */
package viewtree

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

object ViewChildrenIteratorFunction : (@ParameterName(name = "view") View) -> Iterator<View>? {
    override operator fun invoke(view: View): Iterator<View>? = (view as? ViewGroup)?.children?.iterator()
}
