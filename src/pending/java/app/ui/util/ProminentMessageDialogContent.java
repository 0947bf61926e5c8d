/*
 * Stores the content and callbacks of a prominent message dialog and forwards them, in constructor
 * order, to ProminentMessageContent when it renders, unless the composer skips the group.
 */
package app.ui.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.prinelio.core.ui.widget.dialog.ProminentMessageDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProminentMessageDialogContent implements Function2 {

  public ProminentMessageDialogContent(ComposableLambda icon, String title, ComposableLambdaImpl text,
      String confirmLabel, int flags, String dismissLabel, Function0 onConfirm,
      String secondaryLabel, Function0 onDismiss) {
    this.icon = icon;
    this.title = title;
    this.text = text;
    this.confirmLabel = confirmLabel;
    this.flags = flags;
    this.dismissLabel = dismissLabel;
    this.onConfirm = onConfirm;
    this.secondaryLabel = secondaryLabel;
    this.onDismiss = onDismiss;
  }

  public final ComposableLambda icon;
  public final String title;
  public final ComposableLambdaImpl text;
  public final String confirmLabel;
  /**
   * Forwarded as given between the confirm and dismiss labels; this class does not read it.
   */
  public final int flags;
  public final String dismissLabel;
  public final Function0 onConfirm;
  public final String secondaryLabel;
  public final Function0 onDismiss;

  @Override
  public final Object invoke(Object updater, Object p2) {
    Composer composer = (Composer) updater;
    // Skips only when (flags & 3) == 2 and the composer is skipping; e.g. 6 skips, 0 renders.
    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Fields go out in the order the constructor takes them, with null first and 0 as the final
      // flag; several neighbours are Strings, so a reorder would compile yet pass the wrong label.
      ProminentMessageDialogKt.ProminentMessageContent(null, this.icon, this.title, this.text, this.confirmLabel, flags, this.dismissLabel, this.onConfirm, this.secondaryLabel, this.onDismiss, composer, 0);
    }
    return Unit.INSTANCE;
  }
}
