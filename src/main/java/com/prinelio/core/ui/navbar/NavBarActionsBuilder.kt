/*
 * Turns action links into navbar actions, one action per link, in input order. Each link's
 * visibility rule is checked against the context, and the visible flag is capped by a running
 * counter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.navbar

import com.prinelio.core.model.db.action.ActionLink

class NavBarActionsBuilder(
    val viewModel: NavBarViewModel,
    ) {
    suspend operator fun invoke(
        links: List<ActionLink>,
        context: Map<String, Any?>,
    ): List<NavBarViewModel.NavBarAction> {
        // Only the first five links whose rule passes are shown.
        var visibleItems = 0
        return links
            .map { link ->
                val passes = link.visibilityRule
                    ?.let {
                        viewModel.jsonLogicOrchestrator
                            .checkCondition(it, context)
                    }
                    ?: true
                // The && short-circuits, so only links that pass advance the counter. For example,
                // with A failing and B through G passing, B to F are visible, while A and G are
                // hidden.
                NavBarViewModel.NavBarAction(
                    action = link,
                    visible = passes && ++visibleItems <= 5,
                )
            }
    }
}
