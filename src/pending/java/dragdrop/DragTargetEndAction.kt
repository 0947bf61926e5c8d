/*
 * Ends a drag and drop session for each attached node visited in a descendant traversal. It
 * notifies the node's current target with onEnded, then clears the target and last-child
 * references. Detached nodes are skipped together with their subtree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package dragdrop

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

class DragTargetEndAction(
    val event: DragAndDropEvent,
) : (DragAndDropNode) -> TraverseDescendantsAction {
    override fun invoke(node: DragAndDropNode): TraverseDescendantsAction {
        val modifier = node.node
        if (!modifier.isAttached) {
            return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }

        node.thisDragAndDropTarget?.onEnded(event)
        node.thisDragAndDropTarget = null
        node.lastChildDragAndDropModifierNode = null

        return TraverseDescendantsAction.ContinueTraversal
    }
}
