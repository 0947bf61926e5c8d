/*
 * Shares two Compose rounded-corner shapes through a companion object; large refers to the same
 * object as the 20 dp one.
 */
package com.prinelio.core.platform.ui.theme

import androidx.compose.ui.unit.dp

class RoundedCornerShape {
    companion object {
        /**
         * Fully qualified because this class's name shadows the Compose type.
         */
        val smallCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(10.dp)
        val largeCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(20.dp)
        val large = largeCornerShape
    }
}
