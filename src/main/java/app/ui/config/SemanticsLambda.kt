/*
 * Sets accessibility semantics on a Compose node from a stored title, and the type number chooses
 * which property receives the title.
 */
package app.ui.config

import androidx.compose.ui.semantics.Role
import minified.androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role

class SemanticsLambda(
  val title: String,
  val type: Int,
) : (Any?) -> Unit {
  /**
   * The receiver must be a SemanticsPropertyReceiver, or the cast throws.
   */
  override fun invoke(receiver: Any?) {
    receiver as SemanticsPropertyReceiver
    when (type) {
      0 -> receiver.contentDescription = title
      1 -> receiver.contentDescription = title
      2 -> receiver.contentDescription = title
      3 -> receiver.contentDescription = title
      4 -> receiver.contentDescription = title
      5 -> receiver.paneTitle = title
      // Type 6 marks the node as an image as well as giving it a description.
      6 -> {
        receiver.contentDescription = title
        receiver.role = Role.Image
      }
      else -> receiver[SemanticsProperties.E] = title
    }
  }
}
