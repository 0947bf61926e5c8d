package com.prinelio.core.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource

/**
 * Sealed input for a leading/icon slot. Callers pick one:
 *
 *  - `IconSource.DrawableRes(R.drawable.ic_check)` — drawable resource
 *  - `IconSource.Vector(myImageVector)`            — programmatic ImageVector
 *
 * Widgets resolve this to a `Painter` via [createPainter].
 */
public sealed class IconSource {

    /**
     * Resolves this icon to a Compose `Painter`.
     */
    @Composable
    public abstract fun createPainter(): Painter

    /** Icon backed by a drawable resource id (delegates to `painterResource`). */
    public data class DrawableRes(
        public val resId: Int,
    ) : IconSource() {
        /**
         * painterResource is composable, so this must be called from composition; an id that is
         * not a drawable fails there rather than at construction.
         */
        @Composable
        override fun createPainter(): Painter = painterResource(resId)
    }

    /** Icon backed by a programmatic `ImageVector` (delegates to `rememberVectorPainter`). */
    public data class Vector(
        public val vector: ImageVector,
    ) : IconSource() {
        /**
         * The painter is remembered per composition, so a new ImageVector instance yields a new
         * painter while an equal one reuses it.
         */
        @Composable
        override fun createPainter(): Painter = rememberVectorPainter(vector)
    }
}
