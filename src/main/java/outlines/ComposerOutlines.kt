package outlines

import androidx.compose.runtime.Composer

/**
 * Steps shared by explicit-composer code.
 */
object ComposerOutlines {
    /**
     * Closes the current replace group, opens the group [key] and returns its remembered value.
     * [isNode] is the node flag of the closed group; a replace group is never a node, so callers
     * pass false.
     */
    fun nextReplaceGroupValue(composer: Composer, isNode: Boolean, key: Int): Any? {
        // The current group must be closed before the next one opens at the same level.
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        // On first composition this is the composer's empty marker, not a stored value.
        return composer.rememberedValue()
    }
}
