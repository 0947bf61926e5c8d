/*
 * Routes Compose screen callbacks to their handlers through one Function2 class whose kind picks
 * the body that invoke runs. The captured target and argument, like the two call parameters, are
 * cast to whatever that kind expects, so a mismatched pairing fails with ClassCastException only
 * when called. Most kinds forward a card index and item to a captured five-argument callback.
 * Others track and open More-menu links, raise a flag before forwarding, publish a WebView SSL
 * warning, or take part in a coroutine-context fold.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import android.content.Context
import android.net.http.SslError
import android.net.http.SslError.SSL_DATE_INVALID
import android.net.http.SslError.SSL_EXPIRED
import android.net.http.SslError.SSL_IDMISMATCH
import android.net.http.SslError.SSL_NOTYETVALID
import android.net.http.SslError.SSL_UNTRUSTED
import android.webkit.SslErrorHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.core.os.bundleOf
import minified.com.google.maps.android.compose.MapClickListenersKt
import com.prinelio.core.R
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.dashboard.CarouselCardPage
import com.prinelio.core.model.db.dashboard.CycleCardPage
import com.prinelio.core.model.db.dashboard.EHRCardLink
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardItem
import com.prinelio.core.model.db.dashboard.LinkListCardAction
import com.prinelio.core.model.db.dashboard.NavLinksCardItem
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.more.MoreMenuViewModel
import com.prinelio.core.ui.webview.WebViewViewModel
import com.prinelio.core.util.AnalyticsManager
import minified.kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.MutablePropertyReference0Impl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update

/**
 * Two-argument lambdas sharing one class; [kind] selects which body runs.
 */
class CompositeLambda(val kind: Int, val target: Any?, val argument: Any?) :
    Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind-0 instance, storing the property reference as target and the listener as
     * argument, which is where the kind-0 branch of invoke reads them back.
     */
    constructor(property: MutablePropertyReference0Impl, listener: Function0<*>, changed: Int) :
        this(0, property, listener)

    /**
     * What p1 and p2 hold depends on kind: the Composer and changed flags for kind 0, a link and
     * its index for kind 1, and two indices for kind 2. Kinds 3 to 7, 10 and the fallback take an
     * index and a card item, kind 8 the SSL handler and error, and kind 9 an accumulator and a
     * context element. Every branch except kind 9 returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val property = target as MutablePropertyReference0Impl
                val listener = argument as Function0<Unit>
                val `$changed` = updateChangedFlags(1)
                MapClickListenersKt.a(property, listener, composer, `$changed`)
                Unit
            }
            1 -> {
                val link = p1 as ActionLink
                val index = p2 as Int
                val viewModel = target as MoreMenuViewModel
                val context = argument as Context
                // Tracking runs first and for every link, including the debug link and links with
                // blank URLs; a link labeled Help at index 2 is reported as itemName Help, its URL
                // as itemUrl, and index 2.
                AnalyticsManager.trackEvent(
                    "MoreItemSelected",
                    mapOf(
                        "itemName" to link.label,
                        "itemUrl" to link.url,
                        "index" to index
                    )
                )
                // The debug entry is recognized by equality with the view model's
                // debugSettingsLink, not by URL, and opens the DEBUG child fragment with an empty
                // bundle.
                if (link == viewModel.debugSettingsLink) {
                    viewModel.actionHandler.get().openMainFragment(
                        context,
                        MainActivity.ChildFragment.DEBUG,
                        bundleOf()
                    )
                } else {
                    val handler = viewModel.actionHandler.get()
                    // Other links reach the action handler only when the URL has non-whitespace
                    // content; for a blank URL the analytics event is the only effect.
                    if (!link.url.isBlank()) {
                        handler.openActionUrl(context, link.url, link.label)
                    }
                }
                Unit
            }
            // Kind 2 sets the captured boolean state to true before calling the captured two-index
            // callback, so the state already reads true while that callback runs.
            2 -> {
                val cardIndex = p1 as Int
                val linkIndex = p2 as Int
                (argument as MutableState<Boolean>).value = true
                (target as Function2<Int, Int, Unit>).invoke(cardIndex, linkIndex)
                Unit
            }
            // Kinds 3 to 7 share one shape: the card, its cardName, the item's URL, its title or
            // label, and a position map, so index 4 yields intraCardIndex mapped to 4.
            3 -> {
                val index = p1 as Int
                val item = p2 as CarouselCardPage
                // Only this cast declares the title slot nullable, unlike the other card kinds.
                val card = argument as DashboardCardData.Carousel
                (target as Function5<DashboardCardData, String, String, String?, Map<String, Int>, Unit>).invoke(
                    card,
                    card.card.cardName,
                    item.actionUrl,
                    item.title,
                    mapOf("intraCardIndex" to index)
                )
                Unit
            }
            4 -> {
                val index = p1 as Int
                val item = p2 as CycleCardPage
                val cycle = argument as DashboardCardData.Cycle
                (target as Function5<DashboardCardData, String, String, String, Map<String, Int>, Unit>).invoke(
                    cycle,
                    cycle.card.cardName,
                    item.actionUrl,
                    item.title,
                    mapOf("intraCardIndex" to index)
                )
                Unit
            }
            5 -> {
                val index = p1 as Int
                val item = p2 as HorizontalScrollingCardItem
                val card = argument as DashboardCardData.HorizontalScrolling
                (target as Function5<DashboardCardData, String, String, String, Map<String, Int>, Unit>).invoke(
                    card,
                    card.card.cardName,
                    item.actionUrl,
                    item.label,
                    mapOf("intraCardIndex" to index)
                )
                Unit
            }
            6 -> {
                val index = p1 as Int
                val item = p2 as NavLinksCardItem
                val card = argument as DashboardCardData.NavLinks
                (target as Function5<DashboardCardData, String, String, String, Map<String, Int>, Unit>).invoke(
                    card,
                    card.card.cardName,
                    item.actionUrl,
                    item.label,
                    mapOf("intraCardIndex" to index)
                )
                Unit
            }
            7 -> {
                val index = p1 as Int
                val action = p2 as LinkListCardAction
                val card = argument as DashboardCardData.Stacked
                (target as Function5<DashboardCardData, String, String, String, Map<String, Int>, Unit>).invoke(
                    card,
                    card.card.cardName,
                    action.url,
                    action.label,
                    mapOf("intraCardIndex" to index)
                )
                Unit
            }
            8 -> {
                // Kind 8 logs the error, picks a localized warning from its primaryError, and
                // publishes that message together with the handler WebView passed in.
                val handler = p1 as SslErrorHandler
                val error = p2 as SslError
                GZLog.External.debug("onReceivedSslError: $error", null)
                val viewModel = target as WebViewViewModel
                val context = argument as Context
                // update replaces the state with a new SslErrorState built only from this error;
                // the previous value is not consulted, and observers of sslErrorState get the same
                // handler instance.
                viewModel.sslErrorState.update {
                    // Unlisted primaryError codes fall to the generic message, which gets a period
                    // appended here; the specific messages are used as stored.
                    val message = when (error.primaryError) {
                        SSL_NOTYETVALID -> context.getString(
                            R.string.web_view_ssl_warning_message_ssl_notyetvalid
                        )
                        SSL_EXPIRED -> context.getString(
                            R.string.web_view_ssl_warning_message_ssl_expired
                        )
                        SSL_IDMISMATCH -> context.getString(
                            R.string.web_view_ssl_warning_message_ssl_idmismatch
                        )
                        SSL_UNTRUSTED -> context.getString(
                            R.string.web_view_ssl_warning_message_ssl_untrusted
                        )
                        // A date-invalid error reuses the expired-certificate message.
                        SSL_DATE_INVALID -> context.getString(
                            R.string.web_view_ssl_warning_message_ssl_expired
                        )
                        else -> context.getString(R.string.web_view_ssl_warning_message_generic) + "."
                    }
                    WebViewViewModel.SslErrorState(message, handler)
                }
                Unit
            }
            9 -> {
                // Fold step over the elements of a combined coroutine context
                val unit = p1 as Unit
                val element = p2 as CoroutineContext.Element
                // This branch returns whatever CombinedContext.d returns rather than Unit; target
                // and argument are the same array and IntRef for every element this instance
                // folds.
                CombinedContext.d(target as Array<CoroutineContext>, argument as Ref.IntRef, unit, element)
            }
            10 -> {
                val index = p1 as Int
                val item = p2 as EHRCardLink
                // EHR cards and the fallback name the event with card.card.title instead of
                // cardName.
                val card = argument as DashboardCardData.EHR
                (target as Function5<DashboardCardData, String, String, String, Map<String, Int>, Unit>).invoke(
                    card,
                    card.card.title,
                    item.actionUrl,
                    item.title,
                    mapOf("intraCardIndex" to index)
                )
                Unit
            }
            else -> {
                // Any kind not matched above, 11 or any other value, lands here and treats
                // argument as a LinkListUnlimited card.
                val index = p1 as Int
                val action = p2 as LinkListCardAction
                val card = argument as DashboardCardData.LinkListUnlimited
                (target as Function5<DashboardCardData, String, String, String, Map<String, Int>, Unit>).invoke(
                    card,
                    card.card.title,
                    action.url,
                    action.label,
                    mapOf("intraCardIndex" to index)
                )
                Unit
            }
        }
    }
}
