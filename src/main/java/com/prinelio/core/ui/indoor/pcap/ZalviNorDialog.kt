/*
 * Shows a PCAP info menu in a dialog fragment and, while change data exists, an alert with buttons
 * that change the PCAP. zalviNorScreen collects three view-model flows and passes their current
 * values into showPcapDialog, together with click lambdas that call the view model. showPcapDialog
 * composes the alert only for non-null change data and works out each button's enabled state from
 * its flags. It always composes the menu surface with the location, the info and a measure button.
 * The start and stop playback handlers call the view model with the context and then dismiss the
 * fragment.
 */
package com.prinelio.core.ui.indoor.pcap

import minified.androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import minified.androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.prinelio.core.platform.ui.theme.ConnectTheme
import app.zalvinor.HiltComposeDialogFragment
import com.prinelio.core.ui.base.BaseComposeDialogFragment
import com.prinelio.core.ui.widget.dialog.DialogSurface
import com.prinelio.core.ui.widget.dialog.StandardAlertDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ZalviNorDialog : HiltComposeDialogFragment() {
    /**
     * zalviNorScreen runs with its default model, so viewModel() supplies the instance from the
     * current view-model store owner.
     */
    override fun createContent(): @Composable () -> Unit = {
        zalviNorScreen()
    }

    @Composable
    fun menuDivider() {
        // Indented by the same horizontal padding as the rows and text, so the dividers line up
        // with the content.
        HorizontalDivider(Modifier.padding(horizontal = ConnectTheme.spacing.horizontalPadding))
    }

    @Composable
    fun menuRow(content: @Composable RowScope.() -> Unit) {
        // Uses the same padding as menuText, so button rows and text lines share one inset.
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = ConnectTheme.spacing.horizontalPadding,
                vertical = ConnectTheme.spacing.verticalPadding,
            ),
            horizontalArrangement = Arrangement.f,
            verticalAlignment = Alignment.k,
            content = content,
        )
    }

    @Composable
    fun showPcapDialog(
        info: ZalviNorViewModel.PcapInfo?,
        location: ZalviNorViewModel.CurrentLocationInfo?,
        onMeasureClick: () -> Unit,
        changeData: ZalviNorViewModel.PcapChangeData?,
        onInitialClick: () -> Unit,
        onPlusClick: () -> Unit,
        onMinusClick: () -> Unit,
        onPlaybackStartClick: () -> Unit,
        onPlaybackStopClick: () -> Unit,
    ) {
        // The alert is composed only while the flow holds non-null change data. When a later
        // emission is null, the alert leaves composition.
        changeData?.let {
            // Arguments are positional. For example, a valid downloaded PCAP that is not active
            // gives plusEnabled true, and the same PCAP once active gives false. minusEnabled is
            // true only when the site has a default PCAP that is not active.
            pcapChangeDialog(
                onInitialClick,
                !it.isDownloadedPcapActive && it.isDownloadedPcapValid,
                onPlusClick,
                it.siteHasDefaultPcap && !it.isDefaultPcapActive,
                onMinusClick,
                onPlaybackStartClick,
                onPlaybackStopClick,
            )
        }
        // Composed whether or not changeData is null, so the menu and the alert are both composed
        // at once when change data exists.
        DialogSurface {
            Column {
                // Kotlin's toString on a null reference yields the text "null", so a missing
                // location or info still produces a line.
                menuText(location.toString())
                menuDivider()
                menuText(info.toString())
                menuDivider()
                menuRow {
                    TextButton(onClick = onMeasureClick) {
                        menuText("Measure")
                    }
                }
            }
        }
    }

    @Composable
    fun zalviNorScreen(model: ZalviNorViewModel = viewModel()) {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and
        // each new value triggers a recomposition.
        val pcapInfo = model.pcapInfoFlow.collectAsStateWithLifecycle()
        val currentLocationInfo = model.currentLocationFlow.collectAsStateWithLifecycle()
        val pcapChangeData = model.pcapChangeFlow.collectAsStateWithLifecycle()
        // Read during composition and captured by the playback lambdas below, which need it for
        // the view-model calls.
        val context = LocalContext.current
        // Argument order must follow showPcapDialog's parameters, with the measure handler between
        // location and change data.
        showPcapDialog(
            pcapInfo.value,
            currentLocationInfo.value,
            { model.onMeasureBtnClick() },
            pcapChangeData.value,
            { model.onInitialBtnClick() },
            { model.onPlusBtnClick() },
            { model.onMinusBtnClick() },
            {
                // The view model receives the start request before dismiss is called on the
                // fragment.
                model.onPlaybackStartBtnClick(context)
                dismiss()
            },
            {
                model.onPlaybackStopBtnClick(context)
                dismiss()
            },
        )
    }

    @Composable
    fun menuText(text: String) {
        // Fills the width, so long info strings wrap inside the padded area.
        Text(
            text,
            Modifier.fillMaxWidth().padding(
                horizontal = ConnectTheme.spacing.horizontalPadding,
                vertical = ConnectTheme.spacing.verticalPadding,
            ),
        )
    }

    @Composable
    fun pcapChangeDialog(
        onInitialClick: () -> Unit,
        plusEnabled: Boolean,
        onPlusClick: () -> Unit,
        minusEnabled: Boolean,
        onMinusClick: () -> Unit,
        onPlaybackStartClick: () -> Unit,
        onPlaybackStopClick: () -> Unit,
    ) {
        // Dismissing the alert and tapping OK both call onInitialClick, so either path runs the
        // view model's initial-button handler.
        StandardAlertDialog(
            onDismiss = onInitialClick,
            confirmButton = {
                TextButton(
                    onClick = onInitialClick,
                    content = `ComposableSingletons$ZalviNorDialogKt`.confirmLabel,
                )
            },
            title = `ComposableSingletons$ZalviNorDialogKt`.changeDialogTitle,
            text = {
                Column {
                    // Plus and minus stay visible but disabled when their flags are false.
                    TextButton(
                        enabled = plusEnabled,
                        onClick = onPlusClick,
                        content = `ComposableSingletons$ZalviNorDialogKt`.plusLabel,
                    )
                    TextButton(
                        enabled = minusEnabled,
                        onClick = onMinusClick,
                        content = `ComposableSingletons$ZalviNorDialogKt`.minusLabel,
                    )
                    // Start and stop have no enabled argument, so TextButton's default of true
                    // applies and they stay clickable whatever the change data holds.
                    TextButton(
                        onClick = onPlaybackStartClick,
                        content = `ComposableSingletons$ZalviNorDialogKt`.playbackStartLabel,
                    )
                    TextButton(
                        onClick = onPlaybackStopClick,
                        content = `ComposableSingletons$ZalviNorDialogKt`.playbackStopLabel,
                    )
                }
            },
        )
    }
    /** One row of the pcap menu content. */
    @Composable
    fun Section(content: @Composable RowScope.() -> Unit) = menuRow(content)

    /** The divider between two rows of the pcap menu content. */
    @Composable
    fun SectionSpacer() = menuDivider()

    /** One line of text in the pcap menu content. */
    @Composable
    fun InfoText(text: String) = menuText(text)
    /** [showPcapDialog] under the name the route bridge calls it by. */
    @Composable
    fun zalviNorContent(
        info: ZalviNorViewModel.PcapInfo?,
        location: ZalviNorViewModel.CurrentLocationInfo?,
        onMeasureClick: () -> Unit,
        changeData: ZalviNorViewModel.PcapChangeData?,
        onInitialClick: () -> Unit,
        onPlusClick: () -> Unit,
        onMinusClick: () -> Unit,
        onPlaybackStartClick: () -> Unit,
        onPlaybackStopClick: () -> Unit,
    ) = showPcapDialog(info, location, onMeasureClick, changeData, onInitialClick, onPlusClick, onMinusClick, onPlaybackStartClick, onPlaybackStopClick)
}
