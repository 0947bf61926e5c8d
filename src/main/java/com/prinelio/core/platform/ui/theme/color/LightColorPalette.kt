package com.prinelio.core.platform.ui.theme.color

import androidx.compose.ui.graphics.Color
import com.prinelio.core.platform.ui.theme.ConnectColors

/** The light palette's colours by role (background, content, icon), from [ConnectColors.Default]. */
object LightColorPalette {
    /**
     * This is built once, on first use of the object, from ConnectColors.Default.
     */
    @JvmField val colors: Roles = Roles(ConnectColors.Default)

    class Roles(c: ConnectColors) {
        val background = Role(c.background.main)
        val content = Role(c.content.main)
        // icon takes the content colour, not a colour of its own.
        val icon = Role(c.content.main)
    }

    class Role(val primary: Color) {
        /**
         * Every role gives the same transparent colour.
         */
        val transparent: Color get() = Color.Transparent
    }
}
