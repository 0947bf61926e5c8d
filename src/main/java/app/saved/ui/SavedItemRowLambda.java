/*
 * Composable body for one row of a saved-items list. It remembers a click handler keyed on the
 * row's inputs and passes the shared fill modifier and that handler to ClickableKt.c. It hands the
 * result, the animated Dp value and the theme's row padding to PaddingKt.g. It then calls
 * rowContent with the boxed index, the item and that final modifier, so rowContent owns the row's
 * visible content.
 */
package app.saved.ui;

import androidx.compose.animation.core.Transition;
import minified.androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;
import minified.androidx.compose.foundation.layout.PaddingKt;
import minified.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.saved.BaseSavedItemsFragment;
import com.prinelio.core.ui.widget.drag.DragToReorderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SavedItemRowLambda implements Function2 {
  public final ComposableLambdaImpl rowContent;
  public final int index;
  public final Object item;
  public final boolean selected;
  public final DragToReorderState dragState;
  public final Function1 onSelect;
  public final BaseSavedItemsFragment fragment;
  public final Transition.TransitionAnimationState animationState;


  public SavedItemRowLambda(ComposableLambdaImpl rowContent, int index, Object item, boolean selected, DragToReorderState dragState,
      Function1 onSelect, BaseSavedItemsFragment fragment, Transition.TransitionAnimationState animationState) {
    this.rowContent = rowContent;
    this.index = index;
    this.item = item;
    this.selected = selected;
    this.dragState = dragState;
    this.onSelect = onSelect;
    this.fragment = fragment;
    this.animationState = animationState;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer)p1;
    int flags = ((Number)p2).intValue();
    // When the low bits are 0x2 and the composer is skipping, no input changed, so the whole row
    // is skipped.
    if ((flags & 0x3) == 0x2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      Integer boxedIndex = this.index;
      {
        Modifier fillModifier = SizeKt.a;
        {
          // This keyed replace group must be closed by endReplaceGroup below on every path, or the
          // composer's slots fall out of step.
          composer.startReplaceGroup(-1362542025);
          Function0 onClick;
          // The non-short-circuit | runs every changed call each time. Each one compares against
          // and stores its own slot, so skipping one would shift the values that later calls read.
          boolean selectionChanged =
              composer.changed(this.selected) | composer.changedInstance(this.dragState);
          boolean changed =
              composer.changed(this.index) | selectionChanged | composer.changed(this.onSelect)
                  | composer.changed(this.fragment) | composer.changedInstance(this.item);
          Object remembered = composer.rememberedValue();
          // The stored handler is reused only when no input changed and a value exists. The first
          // composition sees the empty marker and builds a new one.
          if (!changed && remembered != Composer.Companion.getEmpty()) {
            onClick = (Function0)remembered;
          } else {
            // The new handler captures the current inputs. Storing it lets later compositions
            // reuse the same instance until one of the six inputs changes.
            remembered =
                new ToggleItemSelection(
                        this.selected, this.dragState, this.index, this.onSelect, this.fragment, this.item);
            composer.updateRememberedValue((Object)remembered);
            onClick = (Function0)remembered;
          }

          composer.endReplaceGroup();
          Modifier clickableModifier =
              ClickableKt.c(fillModifier,false,null,null,onClick,7);
          float verticalPadding = ConnectTheme.getSpacing(composer).rowPadding;
          Modifier paddedModifier =
              PaddingKt.g(clickableModifier,((Dp)animationState.getValue()).getValue(),verticalPadding);
          // The trailing 0 passes no change bits, so rowContent checks its own arguments for
          // changes.
          this.rowContent.invoke(boxedIndex,this.item,paddedModifier,composer,(Integer)(0));
        }
      }
    }
    return Unit.INSTANCE;
  }
}
