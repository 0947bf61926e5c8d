package com.prinelio.core.ui.about

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.prinelio.core.ui.base.FragmentObserverCoroutine
import com.prinelio.core.util.DateTimeUtil
import kotlinx.datetime.Instant

/*
 * What the About screen asks of its helpers, under the names the fragment uses.
 */

/** What the About view model hands the screen: the legacy navigation triggers it posts. */
typealias AboutResult = com.prinelio.core.ui.base.LegacyNavTrigger

/** An instant on the About screen, as "5 minutes ago" and the like ("--" when there is none). */
internal fun DateTimeUtil.Companion.formatInstant(context: Context, instant: Instant?): String =
    DateTimeUtil.timeAgo(context, instant)

/**
 * Acts on what the About view model posts (links, the client settings screen) for as long as the
 * fragment's view lives. The view model is the fragment's own instance (same store and key as
 * `by viewModels()`).
 */
internal fun AboutFragment.subscribeToUIResults() {
    // The provider is built on the fragment, not its activity, so the view model lives and is
    // cleared with the fragment rather than being shared across the activity's screens.
    val viewModel = ViewModelProvider(this)[AboutViewModel::class.java]
    FragmentObserverCoroutine(viewModel, this).run()
}
