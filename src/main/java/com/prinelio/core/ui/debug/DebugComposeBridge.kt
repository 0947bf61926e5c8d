package com.prinelio.core.ui.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.prinelio.core.model.store.PcapSettings
import com.prinelio.core.util.extensions.createComposeView

/*
 * Entry points between the explicit-composer code of the debug screens and their @Composable
 * functions.
 */

/**
 * Runs [content] in the group that [composer] is in, as explicit-composer code calls a composable.
 */
@Suppress("UNCHECKED_CAST")
internal fun invokeComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, changed)

/**
 * Draws explicit-composer row content inside a composable row.
 */
@Composable
internal fun RowScope.invokeContent(content: (RowScope, Composer, Int) -> Unit) =
    content(this, currentComposer, 0)

/**
 * A compose view for [owner] drawing a composable lambda that explicit-composer code built.
 */
@Suppress("UNCHECKED_CAST")
internal fun Fragment.createComposeView(owner: Fragment, content: Any): ComposeView =
    owner.createComposeView(content as @Composable () -> Unit)

/**
 * The pcap status section, for explicit-composer callers.
 */
fun PcapStatusPane(status: DebugSettingsViewModel.PcapStatus, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, 0) { PcapStatusContent(status, onClick) }

/**
 * The location section, for explicit-composer callers.
 */
fun LocationInfoPane(info: DebugSettingsViewModel.LocationInfo, onClick: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer, 0) { LocationInfoContent(info, onClick) }

/**
 * The explicit-composer PcapStatusPane calls this through invokeComposable. The panes pass 0 as
 * changed whatever they receive, so this group compares status and onClick itself.
 */
@Composable
fun PcapStatusContent(status: DebugSettingsViewModel.PcapStatus, onClick: () -> Unit) =
    PcapStatusSection(status, onClick)

/**
 * LocationInfoPane calls this with changed 0, so the group compares info and onClick itself before
 * drawing LocationSection.
 */
@Composable
fun LocationInfoContent(info: DebugSettingsViewModel.LocationInfo, onClick: () -> Unit) =
    LocationSection(info, onClick)

/**
 * The pcap settings section. [onSiteSelect] takes the site id typed into the text field; text that
 * is no number is ignored.
 */
@Composable
fun PcapSettingsContent(
    settings: PcapSettings,
    onModeChange: (DebugSettingsViewModel.PcapMode) -> Unit,
    onRefresh: () -> Unit,
    onEnabledChange: (Boolean) -> Unit,
    onSiteSelect: (Int) -> Unit,
    onSaveChange: (Boolean) -> Unit,
) = PcapSectionContent(
    settings = settings,
    onPcapSettingsChange = onModeChange,
    onPcapStart = onRefresh,
    onPcapFilterChange = { text -> text.toIntOrNull()?.let(onSiteSelect) },
    onPcapAction = onEnabledChange,
    onPcapDuration = onSaveChange
)
