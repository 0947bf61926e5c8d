/*
 * No-argument function that calls the stored two-argument callback with the stored index and
 * LinkListCardAction, then returns Unit. All four switch branches make this same call, so variant
 * does not change what happens.
 */
package app.ui.layout3;

import com.prinelio.core.model.db.dashboard.LinkListCardAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LinkActionCallback implements Function0 {
   /**
    * Chooses the switch branch. Values other than 0, 1 and 2 take the default branch, which
    * behaves the same way.
    */
   public final int variant;
   public final Function2 callback;
   public final int index;
   public final LinkListCardAction action;

   public LinkActionCallback(Function2 callback, int index, LinkListCardAction action, int variant) {
      this.variant = variant;
      this.callback = callback;
      this.index = index;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         Function2 callback0 = this.callback;
         // The index is boxed to Integer because Function2 takes object arguments.
         Integer index0 = this.index;
         LinkListCardAction action0 = this.action;
         callback0.invoke(index0, action0);
         return Unit.INSTANCE;
      case 1:
         Function2 callback1 = this.callback;
         Integer index1 = this.index;
         LinkListCardAction action1 = this.action;
         callback1.invoke(index1, action1);
         return Unit.INSTANCE;
      case 2:
         Function2 callback2 = this.callback;
         Integer index2 = this.index;
         LinkListCardAction action2 = this.action;
         callback2.invoke(index2, action2);
         return Unit.INSTANCE;
      default:
         Function2 defaultCallback = this.callback;
         Integer defaultIndex = this.index;
         LinkListCardAction defaultAction = this.action;
         defaultCallback.invoke(defaultIndex, defaultAction);
         return Unit.INSTANCE;
      }
   }
}
