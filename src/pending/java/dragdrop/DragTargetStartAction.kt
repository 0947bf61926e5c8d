/*
 * Acts as the visitor of a descendant traversal at drag start, paired with DragTargetEndAction,
 * which clears the target this sets. For each attached node it stores the target returned by
 * onDragAndDropStart. ref collects, across the whole traversal, whether any node accepted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package dragdrop

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.requireOwner
import kotlin.jvm.internal.Ref

/**
 * Asks each attached descendant whether it accepts the drag and drop session
 * started by [event], and registers the accepting ones with the owner's manager.
 */
class DragTargetStartAction(
    val event: DragAndDropEvent,
    val node: DragAndDropNode,
    val ref: Ref.BooleanRef,
) : (DragAndDropNode) -> TraverseDescendantsAction {
    override fun invoke(descendantNode: DragAndDropNode): TraverseDescendantsAction {
        if (!descendantNode.isAttached) {
            return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
        }

        // A leftover target means the previous session was never ended, so this throws instead of
        // overwriting it.
        if (descendantNode.thisDragAndDropTarget != null) {
            throwIllegalStateException("DragAndDropTarget self reference must be null at the start of a drag and drop session")
        }
        descendantNode.thisDragAndDropTarget = descendantNode.onDragAndDropStart.invoke(event)
        val shouldStartDrag =
            descendantNode.thisDragAndDropTarget != null
        if (shouldStartDrag) {
            node.requireOwner().dragAndDropManager
                .registerNodeInterest(descendantNode)
        }

        // OR keeps true once set: for example, results false, true, false leave the flag true.
        ref.element = ref.element || shouldStartDrag

        return TraverseDescendantsAction.ContinueTraversal
    }
}
