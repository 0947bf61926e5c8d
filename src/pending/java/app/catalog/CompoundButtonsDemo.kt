/*
 * Shows three independent toggle controls, a labelled checkbox, a pair of labelled radio buttons
 * and a selectable icon button, each backed by its own remembered state that the control's
 * callback writes back. The constructor's modifier reaches only the icon button, while the
 * checkbox and the row use fresh modifiers. The controls are emitted as siblings, so the caller's
 * layout arranges them.
 */
package app.catalog

import com.prinelio.core.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.CheckboxWithLabel
import com.prinelio.core.ui.widget.button.RadioButtonWithLabel
import com.prinelio.core.ui.widget.button.SelectableIconButton

/** Checkbox, radio button row and selectable icon button. */
class CompoundButtonsDemo(private val modifier: Modifier) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val modifier = this.modifier
    var checked by remember {
            mutableStateOf(false)
          }
          // The checkbox shows only what the state holds, so onCheckedChange must write the new
          // value back or clicks would have no visible effect.
          CheckboxWithLabel(
            label = stringResource(R.string.text_checkbox_with_label),
            checked = checked,
            onCheckedChange = { checked = it },
          )

          // The radio buttons form one selectable group for accessibility services.
          Row(
            modifier = Modifier.semantics { selectableGroup() },
          ) {
            // Null at start leaves both radio buttons unselected; a click stores 1 or 2, which
            // turns the other off, and both show the same label string.
            var selectedOption by remember {
              mutableStateOf<Int?>(null)
            }
            RadioButtonWithLabel(
              label = stringResource(R.string.text_radiobutton_with_label),
              selected = selectedOption == 1,
              onClick = { selectedOption = 1 },
            )
            RadioButtonWithLabel(
              label = stringResource(R.string.text_radiobutton_with_label),
              selected = selectedOption == 2,
              onClick = { selectedOption = 2 },
            )
          }

          var selected by remember {
            mutableStateOf(false)
          }
          // Start padding is added on top of the passed modifier, so any padding the caller set
          // stacks with it.
          SelectableIconButton(
            modifier = modifier.padding(start = ConnectTheme.space.medium),
            contentDescription = stringResource(R.string.text_selectableiconbutton),
            toggled = selected,
            onToggle = { selected = it },
          )
  }
}
