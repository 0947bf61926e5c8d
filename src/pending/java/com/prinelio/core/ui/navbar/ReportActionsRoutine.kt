/*
 * Reads the action URI from each input, skipping null and empty ones. Each URI is parsed into a
 * GozioLink, and URIs that do not parse are dropped. The deep links are passed to the action
 * handler in a single call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.navbar

import android.net.Uri

import com.prinelio.core.util.log.LogManager

class ReportActionsRoutine(
    val viewModel: NavBarViewModel,
) {

    suspend operator fun invoke(items: List<NavBarTabsInput?>) {
        try {
            viewModel.actionHandler.get().handleUris(
                items.asSequence()
                    .map { it?.action?.uri }
                    .filter { it?.isNotEmpty() ?: false }
                    .map { Uri.parse(it) }
                    .mapNotNull { GozioLink.parse(it) }
                    .map(GozioLink::toDeepLink)
                    .toList(),
            )
        } catch (e: Exception) {
            // Any exception thrown while parsing or handling is reported and not rethrown.
            LogManager.report(e)
        }
    }

}
