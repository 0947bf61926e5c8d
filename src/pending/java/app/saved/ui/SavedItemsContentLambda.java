/*
 * Composable body whose has-items flag picks one of two screens. With items, it hands the
 * fragment's saved-items list the padding, the current edit mode, the items, a wrapped content
 * lambda, and the reorder, router and action callbacks. Without items, it shows the fragment's
 * bottom button with its title, subtitle, colors and click callback inside the padding. Each
 * branch sits in its own replace group.
 */
package app.saved.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.ui.handlers.CallbackRouter;
import app.ui.saved.SavedItemsActionLambda;

import com.prinelio.core.ui.saved.BaseSavedItemsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SavedItemsContentLambda implements Function3 {
  public final BaseSavedItemsFragment fragment;
  public final PaddingValues padding;
  public final List items;
  public final Function1 onReorder;
  public final CallbackRouter viewModel;
  public final SavedItemsActionLambda navigator;
  public final String title;
  public final String subtitle;
  public final long containerColor;
  public final long contentColor;
  public final Function0 onClick;
  public final MutableState editMode;
  public final ComposableLambdaImpl content;

  public SavedItemsContentLambda(
      BaseSavedItemsFragment fragment,
      PaddingValues padding,
      List items,
      Function1 onReorder,
      CallbackRouter viewModel,
      SavedItemsActionLambda navigator,
      String title,
      String subtitle,
      long containerColor,
      long contentColor,
      Function0 onClick,
      MutableState editMode,
      ComposableLambdaImpl content) {
    this.fragment = fragment;
    this.padding = padding;
    this.items = items;
    this.onReorder = onReorder;
    this.viewModel = viewModel;
    this.navigator = navigator;
    this.title = title;
    this.subtitle = subtitle;
    this.containerColor = containerColor;
    this.contentColor = contentColor;
    this.onClick = onClick;
    this.editMode = editMode;
    this.content = content;
  }

  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    boolean hasItems = (Boolean) p1;
    Composer composer = (Composer) p2;
    int changed = ((Number) p3).intValue();
    // When bits 0x6 are clear, exactly one of 0x4 or 0x2 is set from composer.changed(hasItems), so the
    // test below sees a settled value.
    if ((changed & 0x6) == 0) {
      changed |= (composer.changed(hasItems) ? 0x4 : 0x2);
    }
    // The body can skip only when bit 0x10 is set, bit 0x2 says hasItems is unchanged, bit 0x1 is
    // clear and the composer allows it. For example, 0x12 can skip, while 0x14 always recomposes.
    if ((changed & 0x13) == 0x12 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (hasItems) {
        // The two branches use distinct group keys, which keeps their slots apart. Flipping
        // hasItems therefore discards the other branch's state instead of reusing it.
        composer.startReplaceGroup(-431773375);

        MutableState editMode = this.editMode;
        // Reading the state here records a read in this scope, so toggling edit mode recomposes
        // this body and passes the new value on.
        boolean editModeValue = (Boolean) editMode.getValue();
        // HighlightedItemContent receives the content lambda and the editMode state object itself,
        // not the value read above.
        ComposableLambdaImpl lazyContent =
            ComposableLambdaKt.b(
                -979291491,
                new HighlightedItemContent(this.content, this.editMode),
                composer);
        CallbackRouter viewModel = this.viewModel;
        SavedItemsActionLambda navigator = this.navigator;
        List items = this.items;
        Function1 onReorder = this.onReorder;
        BaseSavedItemsFragment fragment = this.fragment;
        PaddingValues padding = this.padding;
        int flags = 24576;
        fragment.savedItemsList(
            null, padding, editModeValue, items, lazyContent, onReorder, viewModel, navigator, composer, flags);

        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-431170053);
        {
          // The padding is applied to a fresh Modifier.Companion chain, so it is the only modifier
          // ahead of the button.
          Modifier modifier = PaddingKt.padding(Modifier.Companion,this.padding);
          {
            long contentColor = this.contentColor;
            Function0 onClickext = this.onClick;
            // The trailing 0 leaves change tracking for every argument to bottomButton.
            this.fragment.bottomButton(modifier,this.title,this.subtitle,this.containerColor,contentColor,onClickext,composer,(int)(0));
          }
        }
        composer.endReplaceGroup();
      }
    }

    return Unit.INSTANCE;
  }
}
