/*
 * Captures every argument of one RecentItemCard call and repeats the call whenever it is invoked
 * with a Composer, ignoring the second argument and returning Unit. The fields are final and only
 * read, so each call starts from the values captured at construction: both change-bit words are
 * refreshed from them and the trailing int is passed as stored.
 */
package app.graphics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.prinelio.core.ui.widget.RecentItemComposablesKt;
import com.prinelio.core.util.navigation.SharedTransitionKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecentItemContent implements Function2 {
    public final Modifier modifier;
    public final SharedTransitionKey.ProviderDetail primaryProvider;
    public final SharedTransitionKey.ProviderDetail secondaryProvider;
    public final SharedTransitionKey.ProviderDetail tertiaryProvider;
    public final float aspectRatio;
    public final String name;
    public final String address;
    public final String imageUrl;
    /**
     * Boxed, so null can be stored and passed on.
     */
    public final Integer placeholderRes;
    public final Shape shape;
    public final Function0 onClick;
    public final int changed;
    /**
     * Second change-bit word; unlike changed it gets no force bit, which the code sets in the
     * first word only.
     */
    public final int changed1;
    public final int nextChanged;

    public RecentItemContent(Modifier modifier, SharedTransitionKey.ProviderDetail primaryProvider, SharedTransitionKey.ProviderDetail secondaryProvider, SharedTransitionKey.ProviderDetail tertiaryProvider, float aspectRatio, String name, String address, String imageUrl, Integer placeholderRes, Shape shape, Function0 onClick, int changed, int changed1, int nextChanged) {
        super();
        this.modifier = modifier;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.aspectRatio = aspectRatio;
        this.name = name;
        this.address = address;
        this.imageUrl = imageUrl;
        this.placeholderRes = placeholderRes;
        this.shape = shape;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.nextChanged = nextChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Refreshed without OR-ing in 1, so a stored 0 stays 0 here while a changed of 0 becomes 1
        // in the line above.
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        Function0 onClick = this.onClick;
        int nextChanged = this.nextChanged;
        // The Composer, the two refreshed words and nextChanged follow the card's own arguments,
        // in that order.
        RecentItemComposablesKt.RecentItemCard(
                modifier,
                primaryProvider,
                secondaryProvider,
                tertiaryProvider,
                aspectRatio,
                name,
                address,
                imageUrl,
                placeholderRes,
                shape,
                onClick,
                (Composer) obj,
                updatedChanged,
                updatedChanged1,
                nextChanged);
        return Unit.INSTANCE;
    }
}
