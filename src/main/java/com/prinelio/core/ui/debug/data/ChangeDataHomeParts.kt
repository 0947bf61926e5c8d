package com.prinelio.core.ui.debug.data

import android.app.AlertDialog
import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.prinelio.core.model.db.environment.Environment
import com.prinelio.core.model.remote.api.discovery.DataChannelMetadata
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.ui.widget.dropdown.DropdownSelection

// The pieces the change-data home pane is built from.

/** The change-data state under the names the home pane reads. */
data class ChangeDataHomeState(private val source: ChangeDataViewModel.ChangeDataState) {
    /**
     * Building a state records its current network name in DataCenterHelper. Every copy or
     * recreation of the state overwrites that name.
     */
    init {
        DataCenterHelper.setNetworkName(source.currentNetwork.name)
    }

    /** The environment the app runs on now. */
    val buildEnvironment: Environment
        get() = source.currentEnvironment ?: runtimeEnvironment

    /** The environment picked on this screen, else the current one. */
    val runtimeEnvironment: Environment
        get() = source.selectedEnvironment ?: source.currentEnvironment ?: source.availableEnvironments.first()

    val environmentList: List<Environment>
        get() = source.availableEnvironments

    /**
     * Selections made on this screen win over the values the app runs on now.
     */
    val network: Network
        get() = source.selectedNetwork ?: source.currentNetwork

    val dataVersion: ChangeDataViewModel.DataVersion
        get() = source.selectedDataVersion ?: source.currentDataVersion

    val loadingState: com.prinelio.core.model.local.data.LoadingState
        get() = source.channelsLoadingState

    val dataChannelSelected: DataChannelMetadata?
        get() = source.selectedChannel

    val dataChannelList: List<DataChannelMetadata>
        get() = source.availableChannels

    /** Whether anything differs from what the app runs on. */
    fun buttonEnabled(checkVersion: Boolean): Boolean = source.isSelectionChanged(checkVersion)
}

/** The option a dropdown shows before one is picked. */
class DropdownValue<T>(override val value: T?) : DropdownSelection<T>

/**
 * Environments and channels are shown by their label.
 */
val Environment.name: String
    get() = label

val DataChannelMetadata.name: String
    get() = label

val Network.readableName: String
    get() = name

/** The pinned data version as text, null when updates are automatic. */
val ChangeDataViewModel.DataVersion.dataVersion: String?
    get() = version?.toString()

/**
 * These are thin wrappers, so the home pane can use the Material3 buttons under these names.
 */
@Composable
fun FilledButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    Button(onClick = onClick, modifier = modifier, content = content)
}

@Composable
fun BarebonesTextButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    TextButton(onClick = onClick, modifier = modifier, content = content)
}

@Composable
fun BoldText16sp(text: String) {
    Text(text = text, fontSize = 16.sp, fontWeight = FontWeight.Bold)
}

/** A row with [text] and, after it, [trailingContent]. */
@Composable
fun RowScopeValues(text: String, trailingContent: @Composable () -> Unit, leadingIconContentDescription: String?) {
    // Only the text and the trailing content are drawn. The text takes the remaining width, which
    // pushes the trailing content to the end.
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = text, modifier = Modifier.weight(1f))
        trailingContent()
    }
}

object Icons {
    /** A check when [connected], else an info mark. */
    @Composable
    fun ConnectedIcon(modifier: Modifier = Modifier, connected: Boolean) {
        // contentDescription is null, so accessibility services treat the icon as decorative.
        Icon(
            imageVector = if (connected) androidx.compose.material.icons.Icons.Rounded.CheckCircle
            else androidx.compose.material.icons.Icons.Rounded.Info,
            contentDescription = null,
            modifier = modifier,
        )
    }
}

/** The network the app runs on; the home pane sets it from the view model. */
object DataCenterHelper {
    /**
     * Volatile makes a name set during composition visible to readers on other threads.
     */
    @Volatile
    private var networkName: String? = null

    fun getNetworkName(): String? = networkName

    internal fun setNetworkName(name: String?) {
        networkName = name
    }
}

class Utils {
    /** A dialog with [title], [message] and one button that runs [onConfirm]. */
    fun alertDialog(context: Context, title: String, message: String, button: String, onConfirm: () -> Unit) {
        // Only the positive button runs onConfirm. Dismissing with back or a touch outside skips
        // it.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button) { _, _ -> onConfirm() }
            .show()
    }

    companion object {
        /**
         * JvmField exposes INSTANCE as a static field.
         */
        @JvmField
        val INSTANCE = Utils()
    }
}
