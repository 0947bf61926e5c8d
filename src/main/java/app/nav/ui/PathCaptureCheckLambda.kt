/*
 * True only when the first settings value is non-null with path capture enabled.
 */
package app.nav.ui

import com.prinelio.core.ui.nav.IndoorNavViewModel
import kotlinx.coroutines.flow.first

suspend inline fun IndoorNavViewModel.pathCaptureCheck(): Boolean {
    return (pcapSettings.first()?.isPathCaptureEnabled == true)
}
