/*
 * A composable lambda that draws one switch row whose checked state follows the auto-update flag
 * of a DataVersion, and hands onSelect to SwitchItem. When the composer can skip, it jumps to the
 * group end and draws nothing. The label comes from a string resource, and the row padding is
 * taken from the theme's content padding.
 */
package com.prinelio.core.ui.debug.data;

import minified.androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import minified.androidx.compose.ui.res.StringResources_androidKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;
import com.prinelio.core.ui.widget.button.CompoundButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VersionSelectorLambda implements Function2 {
   /**
    * May be null, in which case the switch is shown unchecked.
    */
   public final ChangeDataViewModel.DataVersion version;
   public final Function1 onSelect;

   public VersionSelectorLambda(ChangeDataViewModel.DataVersion version, Function1 onSelect) {
      this.version = version;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object o, Object changed) {
      Composer composer = (Composer)o;
      // The switch is not drawn when the low two bits of changed equal 2 and composer.getSkipping() is true.
      if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         String label = StringResources_androidKt.a(2131820610, composer);
         // The checked value is current != null && current.getAutoUpdate(), so a null version
         // gives false, and DataVersion(1, true) gives true.
         ChangeDataViewModel.DataVersion current = this.version;
         CompoundButtonsKt.SwitchItem(null, label, null, current != null && current.getAutoUpdate(), PaddingKt.a(ConnectTheme.getDimensions(composer).contentPadding, 0.0F, 2), true, false, this.onSelect, composer, 196608, 69);
      }

      // Unit is returned on both branches, so callers always get Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
