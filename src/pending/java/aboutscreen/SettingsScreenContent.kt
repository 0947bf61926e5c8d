/*
 * Acts as a composable lambda that receives padding and fills it with a lazy list. It builds a
 * modifier from the incoming padding and content padding from window insets plus the theme's large
 * spacing. The list content is an AboutLazyColumnContent built from the sixteen constructor values
 * and kept in the composer's remembered slot. It is rebuilt only when one of the compared inputs
 * changes or nothing has been stored yet. A whole call can be skipped when the padding is reported
 * unchanged and the composer allows skipping.
 */
package aboutscreen

import minified.androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import minified.androidx.compose.foundation.layout.SizeKt
import minified.androidx.compose.foundation.layout.WindowInsetsKt
import minified.androidx.compose.foundation.layout.WindowInsetsPaddingKt
import minified.androidx.compose.foundation.layout.WindowInsets_androidKt
import minified.androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import app.about.AboutLazyColumnContent

import com.prinelio.core.model.local.data.DebugAppInfo
import com.prinelio.core.model.local.data.LoadingState
import com.prinelio.core.model.local.push.PushTokenState
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.about.ClientSettingsFragment
import com.prinelio.core.ui.widget.extensions.plus

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * The constructor values are captured once per instance and compared against their previous values
 * on each call to decide whether the remembered content must be rebuilt.
 */
class SettingsScreenContent(
  val loadingState: LoadingState,
  val dataChannelMetadata: DataChannelMetadata,
  val onSelectChannel: Function1<*, *>,
  val onToggleOption: Function1<*, *>,
  val items: List<*>,
  val host: ClientSettingsFragment,
  val isDebug: Boolean,
  val onAction: Function1<*, *>,
  val appVersion: String,
  val onNavigate: Function1<*, *>,
  val debugInfo: DebugAppInfo,
  val onLogout: Function0<*>,
  val pushTokenState: PushTokenState,
  val showAdvanced: Boolean,
  val onPushTokenChange: Function1<*, *>,
  val onDismiss: Function0<*>
) : Function3<PaddingValues, Composer, Int, Unit> {
  override fun invoke(padding: PaddingValues, composer: Composer, param:
      Int) {
    var changed = param
    // The padding is probed only when the caller left bits 1 and 2 clear: param 0 becomes 2 for
    // equal padding or 4 for changed padding.
    if ((changed and 6) == 0) {
      changed = changed or (if (composer.changed(padding)) 4 else 2)
    }
    // Skip when the padding is unchanged and the composer allows skipping.
    if ((changed and 0x13) == 18 && composer.skipping) {
      // Example: param 16 with unchanged padding gives 18, and 18 and 0x13 is 18, so the call
      // skips; with changed padding it gives 20, and 20 and 0x13 is 16, so it recomposes.
      composer.skipToGroupEnd()
      return
    }
    // The same padding feeds both wrapped calls, applied on top of SizeKt.c.
    val modifier: Modifier = PaddingKt.e(WindowInsetsPaddingKt.a(SizeKt.c, padding),
        padding)
    // Inset padding and a padding built from the theme's large spacing are merged with the plus
    // extension into one content padding.
    val contentPadding =
        plus(WindowInsetsKt.b(WindowInsets_androidKt.a(composer), composer), PaddingKt.b(0.0f, 0.0f, 0.0f,
            ConnectTheme.spacing(composer).large, 7))
    // The replace group brackets the comparison and remember steps, so their slots stay grouped
    // apart from the list's own.
    composer.startReplaceGroup(-2144737479)
    // The non-short-circuit or runs every comparison on every call, so each input is checked and
    // recorded each time. items alone is compared by identity through changedInstance; the rest
    // use changed.
    val invalid =
        composer.changed(this.loadingState) or composer.changed(this.dataChannelMetadata) or
            composer.changed(this.onSelectChannel) or composer.changed(
            this.onToggleOption
        ) or composer.changedInstance(this.items) or composer.changed(this.host) or composer.changed(this.isDebug) or composer.changed(
            this.onAction
        ) or composer.changed(this.appVersion) or composer.changed(
            this.onNavigate
        ) or composer.changed(this.debugInfo) or composer.changed(
            this.onLogout
        ) or composer.changed(this.pushTokenState) or composer.changed(null) or composer.changed(false) or
            composer.changed(this.showAdvanced) or composer.changed(
            this.onPushTokenChange
        ) or composer.changed(this.onDismiss)
    // Reuse the remembered list content unless one of its inputs changed.
    var lazyContent = composer.rememberedValue()
    // Composer.Empty marks a slot with nothing stored yet, which forces a build on first
    // composition even when no input changed.
    if (invalid || lazyContent === Composer.Empty) {
      lazyContent = AboutLazyColumnContent(loadingState,
          dataChannelMetadata,
          onSelectChannel,
          onToggleOption,
          items,
          host,
          isDebug,
          onAction,
          appVersion,
          onNavigate,
          debugInfo,
          onLogout,
          pushTokenState,
          showAdvanced,
          onPushTokenChange,
          onDismiss)
      composer.updateRememberedValue(lazyContent)
    }
    val content = lazyContent as Function1<*, *>
    composer.endReplaceGroup()
    // The remembered content and both paddings are handed to LazyDslKt.a; the content is reused as
    // long as none of its inputs changed.
    LazyDslKt.a(modifier, null, contentPadding, null, null, null, false, content, composer, 0, 250)
  }
}
