/*
 * Walks a layout node's modifier chain from tail to head and applies each SemanticsModifierNode it
 * reaches to the configuration held in resultRef. Delegating nodes are expanded into those
 * delegates that carry the semantics bit. When there is more than one such delegate, they are
 * gathered in a vector that is created only when needed. A node that clears descendant semantics
 * swaps in a fresh configuration, so nodes visited after it write into that one, while merging
 * only sets a flag on the current configuration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import minified.androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import kotlin.jvm.internal.Ref

class SemanticsConfigCollector(
    private val layoutNode: LayoutNode,
    private val resultRef: Ref.ObjectRef<SemanticsConfiguration>,
) : () -> Unit {
    override fun invoke() {
        val chain: NodeChain = layoutNode.nodes
        // Bit 8 of a node's kind set marks semantics nodes.
        if ((chain.head.aggregateChildKindSet and 8) != 0) {
            // Starts at the tail and follows parent links, so nodes nearer the head are applied
            // last.
            var node: Modifier.Node? = chain.tail
            while (node != null) {
                if ((node.kindSet and 8) != 0) {
                    // These are per chain node, so pending delegates never carry over from one
                    // chain node to the next.
                    var mutableVector: MutableVector<Modifier.Node>? = null
                    var sipEntries: Modifier.Node? = node

                    while (sipEntries != null) {
                        if (sipEntries is SemanticsModifierNode) {
                            val saved = sipEntries.shouldClearDescendantSemantics
                            if (saved) {
                                val configuration = SemanticsConfiguration()
                                resultRef.element = configuration
                                configuration.isClearingSemantics = true
                            }
                            if (sipEntries.shouldMergeDescendantSemantics) {
                                // This writes into whatever configuration resultRef currently
                                // holds, so a configuration must already be present unless a
                                // clearing node has just created one.
                                resultRef.element.isMergingSemanticsOfDescendants = true
                            }
                            // This runs after any replacement above, so a clearing node's own
                            // semantics land in the new configuration.
                            sipEntries.applySemantics(resultRef.element)
                        } else if ((sipEntries.kindSet and 8) != 0 && sipEntries is DelegatingNode) {
                            val delegate = sipEntries
                            // This counts the semantics-bearing delegates, not bits. For delegates
                            // A (semantics), B (none) and C (semantics), A first becomes
                            // sipEntries. When C arrives, A is moved into the vector and C is
                            // added, leaving the vector as [A, C] and sipEntries null.
                            var mask = 0
                            var child = delegate.delegate
                            while (child != null) {
                                if ((child.kindSet and 8) != 0) {
                                    ++mask
                                    if (mask == 1) {
                                        sipEntries = child
                                    } else {
                                        if (mutableVector == null) {
                                            mutableVector = MutableVector(kotlin.arrayOfNulls<Modifier.Node>(16))
                                        }
                                        if (sipEntries != null) {
                                            mutableVector.add(sipEntries)
                                            sipEntries = null
                                        }
                                        mutableVector.add(child)
                                    }
                                }
                                child = child.child
                            }
                            // A single matching delegate is visited directly on the next pass
                            // without touching the vector.
                            if (mask == 1) continue
                        }
                        // The next node comes from DelegatableNodeKt.b applied to the vector,
                        // which may still be null; the inner loop ends when this yields null.
                        sipEntries = DelegatableNodeKt.b(mutableVector)
                    }
                }
                node = node.parent
            }
        }
    }
}
