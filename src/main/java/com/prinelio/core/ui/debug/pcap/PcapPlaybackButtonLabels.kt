package com.prinelio.core.ui.debug.pcap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinelio.core.ui.R

/*
 * Labels of the playback buttons of the pcap list.
 */

internal val ButtonPlayContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_play)) }

internal val ButtonPauseContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.pcap_menu_playback_start)) }

internal val ButtonStopContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_stop)) }
