package itemactions

import android.content.Context
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.model.store.SavedLocation

/**
 * Click on a saved item row. Mode 0: a saved place opens its detail; other items open nothing.
 */
class ContextItemAction(private val context: Context, private val mode: Int) : (Any) -> Unit {
    override fun invoke(item: Any) {
        // Any other mode, or any item that is not a saved place, makes the click do nothing.
        if (mode == 0 && item is SavedLocation.Place) {
            resolveActionHandler(context).openPlaceDetail(context, item.placeId)
        }
    }
}
