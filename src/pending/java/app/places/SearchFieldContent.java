/*
 * Holds the arguments of a PlaceSearchFragmentKt.SearchSheet call and replays that call when
 * invoked with a Composer. Among the stored values are a float width and both a hint and the
 * current text. The first two masks pass through updateChangedFlags, with bit 0 set on the first
 * one, while $$dirty2 is forwarded unchanged as the final argument.
 */
package app.places;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.places.search.PlaceSearchFragmentKt;
import com.prinelio.core.ui.widget.TextSource;
import com.prinelio.core.ui.widget.scroll.AnchorSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFieldContent implements Function2 {
   public final Modifier.Companion modifier;
   /**
    * Stored as given with no range check, so a negative or NaN width reaches SearchSheet
    * unchanged.
    */
   public final float width;
   public final Function1 onChange;
   public final TextSource label;
   public final boolean enabled;
   public final Function0 onClear;
   public final Function1 onSubmit;
   public final AnchorSheetState sheetState;
   /**
    * The hint and text are adjacent String parameters everywhere here. Swapping them would still
    * compile, so their positions must stay aligned with SearchSheet.
    */
   public final String hint;
   public final String text;
   public final Function1 onTextChange;
   public final Function0 onFocus;
   public final Function1 onCompleted;
   public final int $$dirty;
   public final int $$dirty1;
   public final int $$dirty2;

   public SearchFieldContent(Modifier.Companion modifier, float width, Function1 onChange, TextSource label, boolean enabled, Function0 onClear, Function1 onSubmit, AnchorSheetState sheetState, String hint, String text, Function1 onTextChange, Function0 onFocus, Function1 onCompleted, int dirty, int dirty1, int dirty2) {
      this.modifier = modifier;
      this.width = width;
      this.onChange = onChange;
      this.label = label;
      this.enabled = enabled;
      this.onClear = onClear;
      this.onSubmit = onSubmit;
      this.sheetState = sheetState;
      this.hint = hint;
      this.text = text;
      this.onTextChange = onTextChange;
      this.onFocus = onFocus;
      this.onCompleted = onCompleted;
      this.$$dirty = dirty;
      this.$$dirty1 = dirty1;
      this.$$dirty2 = dirty2;
   }

   public Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      changed = (Integer)changed;
      // Setting bit 0 asks Compose to run the replayed body rather than skip it; the second mask
      // is updated without it.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
      int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1);
      Modifier modifier = this.modifier;
      float width = this.width;
      Function1 onChange = this.onChange;
      TextSource label = this.label;
      boolean enabled = this.enabled;
      Function0 onClear = this.onClear;
      Function1 onSubmit = this.onSubmit;
      AnchorSheetState sheetState = this.sheetState;
      String hint = this.hint;
      String text = this.text;
      Function1 onTextChange = this.onTextChange;
      Function0 onFocus = this.onFocus;
      Function1 onCompleted = this.onCompleted;
      // The composer sits between the last callback and the masks. Only two of the three masks
      // were updated; $$dirty2 goes through raw.
      PlaceSearchFragmentKt.SearchSheet(modifier, width, onChange, label, enabled, onClear, onSubmit, sheetState, hint, text, onTextChange, onFocus, onCompleted, composer, changedFlags, changedFlags1, this.$$dirty2);
      return Unit.INSTANCE;
   }
}
