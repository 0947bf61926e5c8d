package savedlocations;

import androidx.compose.runtime.Composer;

import com.prinelio.core.ui.saved.places.SavedPlacesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content of the saved places compose view: the screen with its default view model. */
public final class SavedItemsViewFactory implements Function2 {
    public final SavedPlacesFragment fragment;

    public SavedItemsViewFactory(SavedPlacesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two change bits equal 2 and the composer can skip.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The null argument and default mask 1 make the screen use its default view model.
            fragment.SavedPlacesScreen(null, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
