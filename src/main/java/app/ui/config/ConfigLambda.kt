/*
 * Implements many small one-argument functions in one class, and the type number given to the
 * constructor chooses which body invoke runs. Each branch casts its untyped argument to the type
 * it expects, so an argument of the wrong type throws ClassCastException. The branches cover
 * semantics, link and Uri parsing, file checks, Ktor client setup (default headers, JSON
 * negotiation, logging, bearer auth) and a slide animation with its offset. Several branches only
 * cast their argument and return Unit.
 */
package app.ui.config

import android.net.Uri
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.togetherWith
import minified.androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.prinelio.core.data.networking.HttpClientLogger
import com.prinelio.core.model.local.data.LoadDataResult
import com.prinelio.core.model.local.log.LogFile
import com.prinelio.core.model.remote.push.PushPayload
import com.prinelio.core.platform.LogLevel
import com.prinelio.core.ui.navbar.NavBarViewModel
import com.prinelio.map.ui.compose.GZMMapMarkerState
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import offsets.OffsetLambda
import tasks.InsertCollectionsRunnable
import transitions.SlideOffsetLambda

// Several small lambdas share this class; the type selects which body runs.
class ConfigLambda(val type: Int) : (Any?) -> Any? {
  /**
   * The result type depends on the branch, so callers must cast the returned value back to what
   * they expect.
   */
  override fun invoke(value: Any?): Any? {
    return when (type) {
      0 -> {
        value as SemanticsPropertyReceiver
        value[SemanticsProperties.i] = Unit
        Unit
      }
      1 -> { value as LogFile; Unit }
      2 -> { value as LogLevel; Unit }
      3 -> { value as Int; Unit }
      4 -> { (value as NavBarViewModel.NavBarAction).action.url }
      // True only when the string begins with this exact prefix, and the match is case-sensitive.
      5 -> { (value as String).startsWith("gozio://open/customBrowser") }
      6 -> { Uri.parse(value as String) }
      // Returns null when the Uri has no url query parameter.
      7 -> { (value as Uri).getQueryParameter("url") }
      8 -> { Uri.parse(value as String) }
      9 -> { value as Boolean; Unit }
      10 -> { value as String; Unit }
      11 -> { value as Int; Unit }
      12 -> { value as String; Unit }
      13 -> { value as String; Unit }
      14 -> { value as Boolean; Unit }
      15 -> { value as SemanticsPropertyReceiver; Unit }
      16 -> { value as PushPayload.Message; Unit }
      17 -> { (value as File).isDirectory }
      // A file whose name is a number gives that number, so "42" yields 42 while "logs" yields
      // null.
      18 -> { (value as File).name.toIntOrNull() }
      19 -> { (value as LoadDataResult.Failure).reasonLog }
      // Every request built with this default carries an Accept header that asks for JSON.
      20 -> { (value as DefaultRequest.DefaultRequestBuilder).headers.append(HttpHeaders.Accept, ContentType.Application.Json.toString()); Unit }
      // Registers a converter whose Json ignores unknown keys and accepts lenient input, so extra
      // fields in a response don't make decoding fail.
      21 -> {
        (value as ContentNegotiationConfig).register(ContentType.Application.Json, KotlinxSerializationConverter(Json {
          ignoreUnknownKeys = true
          isLenient = true
        }))
      }
      22 -> {
        (value as LoggingConfig).let {
          it.level = io.ktor.client.plugins.logging.LogLevel.INFO
          it.logger = HttpClientLogger(it)
        }
      }
      23 -> {
        (value as JsonBuilder).run {
          ignoreUnknownKeys = true
          isLenient = true
        }
      }
      24 -> {
        (value as AuthConfig).bearer {
          loadTokens(InsertCollectionsRunnable(1))
        }
        ; Unit
      }
      25 -> {
        (value as BearerAuthConfig).loadTokens(InsertCollectionsRunnable(1))
        ; Unit
      }
      26 -> {
        (value as GZMMapMarkerState).selectParking(); Unit
      }
      // Builds a content transform in which new content slides in and old content slides out. Both
      // slides use a spring with the same stiffness, and SlideOffsetLambda computes their offsets.
      27 -> {
        value as AnimatedContentTransitionScope<*>
        slideIn(
          animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
          initialOffset = SlideOffsetLambda(2, OffsetLambda(0)),
        ) togetherWith slideOut(
          animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1)),
          targetOffset = SlideOffsetLambda(4, OffsetLambda(0)),
        )
      }
      // Places content one full height above its slot, so a height of 300 gives IntOffset(0,
      // -300). Any unlisted type number gives the same result.
      28 -> IntOffset(x = 0, y = -(value as IntSize).height)
      else -> IntOffset(x = 0, y = -(value as IntSize).height)
    }
  }
}
