/*
 * Shows the last file name above full-width play, pause and stop buttons for one
 * PcapPlaybackOptions snapshot, and passes each click to the matching callback.
 */
package com.prinelio.core.ui.debug.pcap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.debug.pcap.PcapListViewModel.PcapPlaybackOptions

@Composable
internal fun PcapPlaybackButtons(
	options: PcapPlaybackOptions,
	onPlay: () -> Unit,
	onPause: () -> Unit,
	onStop: () -> Unit
) {
	// The theme's xs padding sets the gap between the label and each button.
	Column(
		modifier = Modifier.fillMaxWidth(),
		verticalArrangement = Arrangement.spacedBy(ConnectTheme.paddings.xs)
	) {
		Text(
			text = options.lastFile
		)
		// Only the play button can be hidden; pause and stop are always drawn, whatever the
		// options say.
		if (options.buttonPlayEnabled) {
			Button(
				modifier = Modifier.fillMaxWidth(),
				onClick = onPlay,
				content = ButtonPlayContent
			)
		}
		Button(
			modifier = Modifier.fillMaxWidth(),
			onClick = onPause,
			content = ButtonPauseContent
		)
		Button(
			modifier = Modifier.fillMaxWidth(),
			onClick = onStop,
			content = ButtonStopContent
		)
	}
}
