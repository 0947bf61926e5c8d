/*
 * Renders a mock-location settings screen as one vertically scrolling column, driven entirely by
 * state and callbacks that the caller passes in. The class stores those MutableState holders and
 * lambdas, and invoke reads their values while composing and writes back through the field
 * callbacks, so each edit recomposes the screen. A switch gates the editing controls: when it is
 * off, only the title, a label, the switch and a bottom spacer appear. When it is on, two numeric
 * fields, two more switches and a coordinate input block are shown, and MockLocationForm is added
 * only when savedLocations has entries.
 */
package R

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.debug.location.MockLocationForm
import com.prinelio.core.ui.debug.location.GeoCoordinateInput
import com.prinelio.core.ui.widget.button.SwitchItem
import com.prinelio.core.ui.widget.textfield.OutlinedTextField
import com.prinelio.ips.GZMLocation
import com.prinelio.ips.GZMRegion

/**
 * The instance holds no state of its own; each MutableState is created and kept by the caller, so
 * values last only as long as the caller keeps them. showManualInput is a plain val and stays
 * fixed for the life of an instance.
 */
class MockLocationScreenContent(
    val showManualInput: Boolean,                                   // 手动输入开关状态（Boolean）
    val onManualToggle: (Boolean) -> Unit,                          // 开关切换回调
    val latitudeState: MutableState<String>,                        // 纬度状态（可变）
    val longitudeState: MutableState<String>,                       // 经度状态（可变）
    val altitudeState: MutableState<String>,                        // 海拔状态（可变）
    val altitudeTextState: MutableState<String>,                    // 海拔的文本输入状态（可变）
    val firstToggleState: MutableState<Boolean>,                    // 第一个开关状态
    val secondToggleState: MutableState<Boolean>,                   // 第二个开关状态
    val nameState: MutableState<String>,                            // 名称状态
    val descriptionState: MutableState<String>,                     // 描述状态
    val speedState: MutableState<String>,                           // 速度状态
    val headingState: MutableState<String>,                         // 航向状态
    val savedLocations: Map<*, *>,                                  // 保存的定位数据
    val presetLocations: Map<*, *>,                                 // 预设的定位数据
    val recentLocations: Map<*, *>,                                 // 最近的定位数据
    val region: GZMRegion,                                          // 当前区域
    val zoomLevel: Int,                                             // 地图缩放级别
    val minZoom: Int,                                               // 最小缩放级别
    val maxZoom: Int,                                               // 最大缩放级别
    val onLatLngChange: (LatLng) -> Unit,                           // 经纬度变更回调
    val onRegionSelected: (GZMRegion) -> Unit,                      // 区域选择回调
    val onSavedSelected: (GZMLocation) -> Unit,                     // 保存定位选择回调
    val onPresetSelected: (GZMLocation) -> Unit,                    // 预设定位选择回调
    val onClearAll: () -> Unit,                                     // 清除所有定位回调（无需参数）
    val nameInputState: MutableState<String>,                       // 名称输入状态
    val descriptionInputState: MutableState<String>,                // 描述输入状态
    val speedInputState: MutableState<String>,                      // 速度输入状态
    val headingInputState: MutableState<String>                     // 航向输入状态
) {

    // As an operator invoke, an instance is called like a composable function, with the padding
    // its host supplies.
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues                                // 系统提供的Padding值
    ) {
        // Each child modifier starts from this empty Modifier, so the column's padding chain is
        // not carried into its children.
        val defaultModifier = Modifier
        // Order matters here: consumeWindowInsets marks the host padding as used for descendants,
        // padding then applies it once, and the horizontal theme padding is added on top.
        // verticalScroll comes last so the scrolled content sits inside all of that padding.
        Column(
            modifier = defaultModifier
                .fillMaxSize()
                .consumeWindowInsets(paddingValues)
                .padding(paddingValues)
                .padding(horizontal = ConnectTheme.dimensions.large)
                .verticalScroll(rememberScrollState())
        ) {
            // This top gap separates the title from the column's already padded top edge.
            val headerPadding = defaultModifier.padding(top = ConnectTheme.dimensions.large)

            // 标题：前半部分加粗，后半部分为普通文本
            val titleContent = buildAnnotatedString {
                // Only the first string resource is bold; the space and the second resource keep
                // the body style that the Text below applies.
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(2131821536))
                }
                append(" ")
                append(stringResource(2131821143))
            }

            Text(
                text = titleContent,
                modifier = headerPadding,
                style = ConnectTheme.typography.body
            )

            val dividerPadding = defaultModifier.padding(top = ConnectTheme.dimensions.small)
            // This plain label sits below the title with the smaller theme gap.
            val labelTitle = stringResource(2131820617)
            Text(
                text = labelTitle,
                modifier = dividerPadding,
                style = ConnectTheme.typography.body
            )

            // The switch shows showManualInput but cannot change it; toggling only calls
            // onManualToggle, so the section below opens or closes once the caller recomposes with
            // a new value.
            val labelSwitch = stringResource(2131820886)
            SwitchItem(
                title = labelSwitch,
                checked = showManualInput,
                onCheckedChange = onManualToggle
            )

            if (showManualInput) {
                // The focus manager is read inside this branch, so it is only looked up while the
                // manual fields exist, and both keyboard action sets use it.
                val focusController = LocalFocusManager.current

                val labelHint = stringResource(2131820842)
                // onAny runs for every IME action, so any action key clears focus instead of
                // moving on to another field.
                val keyboardActions = KeyboardActions(onAny = { focusController.clearFocus() })
                // KeyboardType.Number only asks for a numeric keyboard and does not filter input,
                // so values still arrive as arbitrary strings.
                val numberKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)

                // The field shows latitudeState as its text and longitudeState as its error text.
                // Each edit stores the new text and resets longitudeState to an empty string, so
                // an error set by the caller shows only until the next keystroke.
                OutlinedTextField(
                    title = labelHint,
                    value = latitudeState.value,
                    error = longitudeState.value,
                    keyboardActions = keyboardActions,
                    keyboardOptions = numberKeyboard,
                    onValueChange = {
                        latitudeState.value = it
                        longitudeState.value = ""
                    }
                )

                val dividerDouble = defaultModifier.padding(top = ConnectTheme.dimensions.small)
                val labelAltitude = stringResource(2131821495)
                val keyboardActions2 = KeyboardActions(onAny = { focusController.clearFocus() })
                val numberKeyboard2 = KeyboardOptions(keyboardType = KeyboardType.Number)

                // The pairing is the same as above: altitudeState holds the text and
                // altitudeTextState holds the error, which is emptied on every edit.
                OutlinedTextField(
                    modifier = dividerDouble,
                    title = labelAltitude,
                    value = altitudeState.value,
                    error = altitudeTextState.value,
                    keyboardActions = keyboardActions2,
                    keyboardOptions = numberKeyboard2,
                    onValueChange = {
                        altitudeState.value = it
                        altitudeTextState.value = ""
                    }
                )

                val labelEnable = stringResource(2131821420)
                // Reading value during composition subscribes this scope, so a change to the state
                // from anywhere redraws the switch.
                val firstToggleValue = firstToggleState.value
                SwitchItem(
                    title = labelEnable,
                    checked = firstToggleValue,
                    onCheckedChange = { firstToggleState.value = it }
                )

                // This second switch differs from the first only in its title resource and its
                // backing state.
                val labelEnable2 = stringResource(2131821421)
                val secondToggleValue = secondToggleState.value
                SwitchItem(
                    title = labelEnable2,
                    checked = secondToggleValue,
                    onCheckedChange = { secondToggleState.value = it }
                )

                // These four values are read once per composition and passed down as plain
                // strings; the callbacks below write straight back into the same states.
                val nameValue = nameState.value
                val descriptionValue = descriptionState.value
                val speedValue = speedState.value
                val headingValue = headingState.value

                // Name, description, speed and heading change callbacks store the new text.
                GeoCoordinateInput(
                    nameValue = nameValue,
                    descriptionValue = descriptionValue,
                    speedValue = speedValue,
                    headingValue = headingValue,
                    nameChanged = { nameState.value = it },
                    descChanged = { descriptionState.value = it },
                    speedChanged = { speedState.value = it },
                    headingChanged = { headingState.value = it }
                )

                // MockLocationForm is composed only when savedLocations has at least one entry.
                // With an empty map nothing appears here, even if presetLocations or
                // recentLocations have entries.
                if (!savedLocations.isEmpty()) {
                    val nameInput = nameInputState.value
                    val desc = descriptionInputState.value
                    val speed = speedInputState.value
                    val heading = headingInputState.value

                    // Name and description edits store the new text, while the speed and heading
                    // callbacks only set their states to an empty string. All other callbacks are
                    // passed through unchanged from the constructor.
                    MockLocationForm(
                        savedLocations = savedLocations,
                        presetLocations = presetLocations,
                        recentLocations = recentLocations,
                        region = region,
                        zoomLevel = zoomLevel,
                        minZoom = minZoom,
                        maxZoom = maxZoom,
                        nameInput = nameInput,
                        descriptionInput = desc,
                        speedInput = speed,
                        headingInput = heading,
                        onLatLngChange = onLatLngChange,
                        onRegionSelected = onRegionSelected,
                        onSavedSelected = onSavedSelected,
                        onPresetSelected = onPresetSelected,
                        onClearAll = onClearAll,
                        onNameChange = { nameInputState.value = it },
                        onDescriptionChange = { descriptionInputState.value = it },
                        onSpeedClear = { speedInputState.value = "" },
                        onHeadingClear = { headingInputState.value = "" }
                    )
                }
            }

            // The spacer adds a large gap after the last control, inside the scrolling content.
            Spacer(
                modifier = defaultModifier.height(ConnectTheme.dimensions.large)
            )
        }
    }
}
