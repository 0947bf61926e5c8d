package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Heights of the dashboard header. */
object HeaderDimens {
    /** Expanded height of the header when the dashboard config asks for a dynamic header. */
    val dynamicHeaderHeight: Dp = 156.dp
}
