package callbacks

import android.content.Context

/**
 * Row selection callback of the filter lists, built for [context]; [kind] tells the lists apart.
 * Kind 2 is the site list, whose view model already handles the selection, so it does nothing more.
 */
class ContextCallbackLambda(val context: Context, val kind: Int) : (Any?, Boolean) -> Unit {
    /**
     * Every kind, not only 2, returns without reading the item, the selection or the context.
     */
    override fun invoke(item: Any?, isSelected: Boolean) = Unit
}
