/*
 * Invokes the wrapped two-argument callback with the stored action link and false, then returns
 * Unit; kind selects a switch branch, and every branch makes the same call.
 */
package app.ui.actions;

import com.prinelio.core.model.db.action.ActionLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLinkCallback implements Function0 {
   public final int kind;
   public final Function2 callback;
   public final ActionLink link;

   public ActionLinkCallback(Function2 callback, ActionLink link, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.link = link;
   }

   @Override
   public final Object invoke() {
      Boolean value;
      // Any kind other than 0 falls to the default branch, so no value is left unhandled.
      switch(this.kind) {
      case 0:
         value = false;
         this.callback.invoke(this.link, value);
         return Unit.INSTANCE;
      default:
         value = false;
         this.callback.invoke(this.link, value);
         return Unit.INSTANCE;
      }
   }
}
