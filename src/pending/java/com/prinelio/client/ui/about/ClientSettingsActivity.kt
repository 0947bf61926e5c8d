/*
 * Android settings screen. It builds its presenter from the application component, inflates the
 * layout and attaches a listener to each control. It then binds the presenter, which writes the
 * stored preview, path-capture, username and channel values back through the view setter methods.
 * The view methods only change the binding or the presenter's selected channel, and the presenter
 * decides what gets saved and downloaded. The channel picker is an AlertDialog wrapping a
 * RecyclerView, and log upload opens a dialog fragment.
 */
package com.prinelio.client.ui.about

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prinelio.client.app.GZApplication
import com.prinelio.client.data.model.local.manifest.DataChannel
import com.prinelio.client.ui.base.BaseActivity

import app.core.client.ui.settings.ClientSettingsView
import app.core.client.ui.settings.DataChannelDialogCancelListener
import app.core.client.ui.settings.DataChannelDialogNeutralListener
import app.core.client.ui.settings.DataChannelClickListener
import app.core.client.ui.settings.PathCaptureCheckedListener
import app.core.client.ui.settings.PreviewSwitchClickListener
import app.core.client.ui.settings.UploadLogsClickListener
import app.core.client.ui.common.adapter.DataChannelAdapter
import app.core.client.ui.common.dialog.LogUploadDialogFragment
import app.core.client.di.component.AppComponent
import app.core.client.databinding.ClientSettingsBinding

import org.unchealthcare.go.R

class ClientSettingsActivity : BaseActivity(), ClientSettingsView, DataChannelAdapter.Listener {
    companion object {
        /**
         * Compared as a string against a channel label, so a label of "0" is shown as the
         * default-channel text instead of the raw label.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var clientSettingsPresenter: ClientSettingsPresenter

    /**
     * Holds the channel picker once it has been built; while this is non-null, showDataChannels
     * builds nothing new and ignores the list it is given.
     */
    var dataChannelDialog: Dialog? = null
    lateinit var binding: ClientSettingsBinding

    /**
     * Pulls each shared dependency from the application component and creates the presenter. This
     * must have run before onCreate reaches clientSettingsPresenter.bind, or reading the lateinit
     * property throws.
     */
    public override fun initViews() {
        val appComponent = GZApplication.getAppComponent() as AppComponent
        sharedPreferences = appComponent.sharedPreferencesProvider.get()
        baseActivityPresenter = appComponent.baseActivityPresenter()
        colorManager = appComponent.colorManager()
        appComponent.prepare()
        actionHandler = appComponent.actionHandler()
        ehrManager = appComponent.ehrManagerProvider.get()
        clientSettingsPresenter = ClientSettingsPresenter(
                appComponent.sharedPreferencesStash(),
                appComponent.environmentRepositoryProvider.get(),
                appComponent.manifestRepositoryProvider.get(),
                appComponent.eventBusProvider.get()
        )
    }

    override fun setDataPreviewEnabled(dataPreviewEnabled: Boolean) {
        binding.previewDataSwitch.isChecked = dataPreviewEnabled
    }

    override fun setPathCaptureEnabled(pathCaptureEnabled: Boolean) {
        binding.enablePathCapture.isChecked = pathCaptureEnabled
    }

    override fun setPcapUsername(pcapUserName: String) {
        binding.pcapUsernameText.setText(pcapUserName)
    }

    /**
     * Shows the raw label, without the default-label substitution that updateDataChannelLabel
     * does. It also records the channel as the presenter's pending choice, which
     * dataChannelDialogClosed later saves or discards.
     */
    override fun setDataChannel(DataChannel: DataChannel) {
        binding.dataChannelText.text = DataChannel.label
        clientSettingsPresenter.selectedDataChannel = DataChannel
    }

    override fun updateDataChannelLabel(dataChannel: DataChannel) {
        // Example: a label of "0" displays default_channel_label, while a label of "2" displays
        // "2".
        binding.dataChannelText.text = if (dataChannel.label == DEFAULT_VALUE.toString()) {
            this.getString(R.string.default_channel_label)
        } else {
            dataChannel.label
        }
    }

    override fun showDataChannels(dataChannels: List<DataChannel>) {
        if (dataChannelDialog == null) {
            val dataChannelLayoutManager = LinearLayoutManager(this)
            dataChannelLayoutManager.orientation = LinearLayoutManager.VERTICAL
            // The adapter reports channel clicks back to this activity through
            // DataChannelAdapter.Listener.
            val dataChannelAdapter = DataChannelAdapter(dataChannels, this)
            val recyclerList = RecyclerView(this)
            recyclerList.overScrollMode = View.OVER_SCROLL_NEVER
            recyclerList.adapter = dataChannelAdapter
            recyclerList.layoutManager = dataChannelLayoutManager
            val builder = AlertDialog.Builder(this)
            val title = getString(R.string.change_data_channel)
            builder.setTitle(title)
                    .setView(recyclerList)
                    .setNeutralButton(android.R.string.ok, DataChannelDialogNeutralListener(this))
                    .setOnCancelListener(DataChannelDialogCancelListener(this))
            dataChannelDialog = showBuilderDialog(builder)
        }
    }

    override fun showLogUploadDialog() {
        val dialogFragment = LogUploadDialogFragment()
        dialogFragment.show(supportFragmentManager, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This local binding shadows the property, which stays unset until the assignment just
        // before bind.
        val binding = ClientSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyThemeColors(binding.appBar)
        setToolbarTitle(binding.appBar, R.string.client_settings)
        binding.previewDataSwitch.setOnClickListener(PreviewSwitchClickListener(this))
        binding.enablePathCapture.setOnCheckedChangeListener(PathCaptureCheckedListener(this))
        binding.pcapUsernameText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Writes every edit straight to the stash. The watcher is attached before bind, so
                // the text the presenter sets during bind is also written back.
                clientSettingsPresenter.sharedPreferencesStash.setPcapUsername(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        binding.dataChannelFrame.setOnClickListener(DataChannelClickListener(this))
        binding.uploadLogsButton.setOnClickListener(UploadLogsClickListener(this))
        // Must come before bind, because bind immediately calls the view setters, and those read
        // the lateinit binding.
        this.binding = binding
        clientSettingsPresenter.bind(this)
    }

}
