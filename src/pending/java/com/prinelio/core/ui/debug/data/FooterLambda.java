/*
 * A composable lambda that draws a Footer only when showFooter is true, filling it with a
 * ButtonRowLambda built from enabled, onClose and onConfirm. When the composer can skip, it jumps
 * to the group end. When showFooter is false, it emits nothing and just returns Unit.
 */
package com.prinelio.core.ui.debug.data;

import androidx.compose.runtime.Composer;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import app.debug.ui2.ButtonRowLambda;

import com.prinelio.core.ui.widget.FooterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FooterLambda implements Function2 {
   public final boolean showFooter;
   public final boolean enabled;
   public final Function0 onClose;
   public final Function0 onConfirm;

   /**
    * The constructor takes the callbacks first and the flags last, which differs from the field
    * order, so callers must pass onClose, then onConfirm, then showFooter, then enabled.
    */
   public FooterLambda(Function0 onClose, Function0 onConfirm, boolean showFooter, boolean enabled) {
      this.showFooter = showFooter;
      this.enabled = enabled;
      this.onClose = onClose;
      this.onConfirm = onConfirm;
   }

   @Override
   public final Object invoke(Object o, Object changed) {
      Composer composer = (Composer)o;
      // The footer is not drawn when the low two bits of changed equal 2 and composer.getSkipping() is true.
      // In that case only composer.skipToGroupEnd() runs.
      if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else if (this.showFooter) {
         Function0 confirm = this.onConfirm;
         boolean isEnabled = this.enabled;
         Function0 close = this.onClose;
         // The button row receives enabled, onClose and onConfirm in that order, read from the
         // fields on each composition pass.
         FooterKt.Footer(48, 1, composer, ComposableLambdaKt.b(-1383673211, new ButtonRowLambda(isEnabled, close, confirm), composer), null);
      }

      return Unit.INSTANCE;
   }
}
