/*
 * Turns configured drawer menu actions into the action links to show, keeping the original order.
 * Each action is kept if it has no visibility rule or if its rule passes against the user
 * attributes. The class implements a suspend function type, so it can be passed wherever such a
 * function is expected.
 */
package app.ui.compose2

import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.config.DrawerMenuAction
import com.prinelio.core.ui.more.MoreMenuViewModel

class DrawerMenuFilter(
    private val moreMenuViewModel: MoreMenuViewModel
) : suspend (List<DrawerMenuAction>, Map<String, Any>) -> List<ActionLink> {

    override suspend operator fun invoke(
        actions: List<DrawerMenuAction>,
        userAttributes: Map<String, Any>
    ): List<ActionLink> {
        return actions
            .filter { action ->
                // Apply JSON Logic visibility rules if present
                val visibilityRule = action.visibilityRule

                if (visibilityRule != null) {
                    // The view model's JSON Logic orchestrator evaluates the rule with the user
                    // attributes as data, and its result decides inclusion.
                    moreMenuViewModel.jsonLogicOrchestrator.checkCondition(
                        rule = visibilityRule,
                        data = userAttributes
                    )
                } else {
                    true // Show if no visibility rule specified
                }
            }
            .map { action -> action.actionLink }
            .toMutableList()
            .toList()
    }
}
