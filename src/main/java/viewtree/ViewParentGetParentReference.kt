/*
 * Maps a ViewParent to its own parent, stepping one level up.
 */
package viewtree

import android.view.ViewParent

object ViewParentGetParentReference : (ViewParent) -> ViewParent? {
    override operator fun invoke(view: ViewParent): ViewParent? = view.parent
}
