/*
 * Holds every argument of one SavedItem call and repeats that call whenever it is invoked with a
 * Composer; the second argument is ignored and Unit is returned. Nothing is mutated, so each
 * invocation rebuilds its change bits from the captured words and the object can be invoked any
 * number of times with the same result.
 */
package app.graphics;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;

import com.prinelio.core.ui.widget.SavedItemActionButton;
import com.prinelio.core.ui.widget.SavedItemComposablesKt;
import com.prinelio.core.ui.widget.SavedItemDeleteButton;
import com.prinelio.core.util.navigation.SharedTransitionKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SavedItemCardContent implements Function2 {
    public final Modifier modifier;
    public final SharedTransitionKey.ProviderDetail primaryProvider;
    public final SharedTransitionKey.ProviderDetail secondaryProvider;
    public final SharedTransitionKey.ProviderDetail tertiaryProvider;
    /**
     * These colors are packed into primitive longs and cannot be null, unlike tint below.
     */
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    /**
     * A boxed Color reference, so it may be null and reaches SavedItem as is.
     */
    public final Color tint;
    public final String imageUrl;
    public final int elevation;
    /**
     * A CornerBasedShape, narrower than the plain Shape the recent-item card takes.
     */
    public final CornerBasedShape shape;
    public final ContentScale contentScale;
    public final String title;
    public final String description;
    public final SavedItemActionButton actionButton;
    public final SavedItemDeleteButton deleteButton;
    /**
     * First change-bit word; on each replay it alone receives the force bit.
     */
    public final int changed;
    /**
     * Second change-bit word, refreshed without the force bit.
     */
    public final int changed1;
    /**
     * Handed to SavedItem exactly as captured.
     */
    public final int nextChanged;

    public SavedItemCardContent(Modifier modifier, SharedTransitionKey.ProviderDetail primaryProvider, SharedTransitionKey.ProviderDetail secondaryProvider, SharedTransitionKey.ProviderDetail tertiaryProvider, long containerColor, long contentColor, long borderColor, Color tint, String imageUrl, int elevation, CornerBasedShape shape, ContentScale contentScale, String title, String description, SavedItemActionButton actionButton, SavedItemDeleteButton deleteButton, int changed, int changed1, int nextChanged) {
        super();
        this.modifier = modifier;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.tint = tint;
        this.imageUrl = imageUrl;
        this.elevation = elevation;
        this.shape = shape;
        this.contentScale = contentScale;
        this.title = title;
        this.description = description;
        this.actionButton = actionButton;
        this.deleteButton = deleteButton;
        this.changed = changed;
        this.changed1 = changed1;
        this.nextChanged = nextChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The force bit goes into the first word only; for example a stored changed of 0 and
        // changed1 of 0 reach SavedItem as 1 and 0.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        SavedItemDeleteButton deleteButton = this.deleteButton;
        int nextChanged = this.nextChanged;
        // The Composer and the three ints close the argument list in that order, after the sixteen
        // captured card arguments.
        SavedItemComposablesKt.SavedItem(
                modifier,
                primaryProvider,
                secondaryProvider,
                tertiaryProvider,
                containerColor,
                contentColor,
                borderColor,
                tint,
                imageUrl,
                elevation,
                shape,
                contentScale,
                title,
                description,
                actionButton,
                deleteButton,
                (Composer) obj,
                updatedChanged,
                updatedChanged1,
                nextChanged);
        return Unit.INSTANCE;
    }
}
