/*
 * Captures every argument of one SearchToolbar call, including its three flag integers, and
 * replays that call when invoked with a composer. Only the composer comes from the invocation; all
 * other values are fixed at construction, so rendering a different title, search text, state or
 * callback needs a new instance. Invoke always runs the full call, with no skip check of its own.
 */
package toolbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.prinelio.core.ui.widget.toolbar.SearchToolbarState;
import com.prinelio.core.ui.widget.toolbar.ToolbarButtonType;
import com.prinelio.core.ui.widget.toolbar.ToolbarKt;
import com.prinelio.core.util.navigation.SharedTransitionKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchToolbarContent
    implements Function2 {

  public final Modifier modifier;
  public final SharedTransitionKey.ProviderSearch searchTransitionKey;
  public final SharedTransitionKey.ProviderSearch toolbarTransitionKey;
  public final String title;
  public final long contentColor;
  public final long backgroundColor;
  public final float elevation;
  public final ToolbarButtonType buttonType;
  /**
   * This class stores the callbacks and hands them to SearchToolbar untouched; it never calls them
   * itself.
   */
  public final Function0 onBackClick;
  public final boolean searchActive;
  public final String searchText;
  public final SearchToolbarState searchState;
  public final Function1 onSearchTextChange;
  public final String placeholder;
  public final Function1 onSearchSubmit;
  public final Function0 onSearchClose;
  /**
   * Stored as ComposableLambda but cast to Function3 at call time, so the object must also
   * implement Function3 or invoke throws ClassCastException.
   */
  public final ComposableLambda content;
  /**
   * Replayed with its lowest bit forced on before updateChangedFlags; e.g. 4 goes in as 5, and 5
   * stays 5.
   */
  public final int changed;
  /**
   * Second flag word, passed through updateChangedFlags without any bit forced on.
   */
  public final int changedFlags;
  /**
   * Passed to SearchToolbar exactly as stored.
   */
  public final int defaultFlags;

  public SearchToolbarContent(
      Modifier modifier,
      SharedTransitionKey.ProviderSearch searchTransitionKey,
      SharedTransitionKey.ProviderSearch toolbarTransitionKey,
      String title,
      long contentColor,
      long backgroundColor,
      float elevation,
      ToolbarButtonType buttonType,
      Function0 onBackClick,
      boolean searchActive,
      String searchText,
      SearchToolbarState searchState,
      Function1 onSearchTextChange,
      String placeholder,
      Function1 onSearchSubmit,
      Function0 onSearchClose,
      ComposableLambda content,
      int changed,
      int changedFlags,
      int defaultFlags) {

    this.modifier = modifier;
    this.searchTransitionKey = searchTransitionKey;
    this.toolbarTransitionKey = toolbarTransitionKey;
    this.title = title;
    this.contentColor = contentColor;
    this.backgroundColor = backgroundColor;
    this.elevation = elevation;
    this.buttonType = buttonType;
    this.onBackClick = onBackClick;
    this.searchActive = searchActive;
    this.searchText = searchText;
    this.searchState = searchState;
    this.onSearchTextChange = onSearchTextChange;
    this.placeholder = placeholder;
    this.onSearchSubmit = onSearchSubmit;
    this.onSearchClose = onSearchClose;
    this.content = content;
    this.changed = changed;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object composer, Object intBits) {

    ((Number) intBits).intValue();

    // Argument order must match SearchToolbar's parameters exactly: the two transition keys, the
    // two long colors and the several Strings share types, so a swap would still compile yet pass
    // the wrong value.
    ToolbarKt.SearchToolbar(

        modifier,
        searchTransitionKey,
        toolbarTransitionKey,
        title,
        contentColor,
        backgroundColor,
        elevation,
        buttonType,
        onBackClick,
        searchActive,
        searchText,
        searchState,
        onSearchTextChange,
        placeholder,
        onSearchSubmit,
        onSearchClose,
        (kotlin.jvm.functions.Function3) content,
        (Composer) composer,
        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags),
        this.defaultFlags);

    return Unit.INSTANCE;
  }
}
