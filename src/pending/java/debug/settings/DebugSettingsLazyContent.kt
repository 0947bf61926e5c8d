/*
 * Turns a fixed set of debug-screen values and callbacks into list content. The class is itself a
 * (LazyListScope) -> Unit, and each invoke passes six or seven ComposableLambdaImpl entries to
 * scope.d, each wrapping one content object. Constructor fields flow unchanged into those content
 * objects, grouped by section: title, pcap settings, pcap status, location, app and push info,
 * option flags, and action rows. The only branch is the null check on pcapSettings. Nothing is
 * read back from the scope, and invoke itself keeps no state between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package debug.settings

import app.debug.ui.DebugInfoItem
import app.debug.ui.DebugSettingsActionsItem
import app.debug.ui.DebugSettingsItem
import app.debug.ui.DebugSettingsItemContent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import minified.androidx.compose.foundation.lazy.d

import com.prinelio.core.model.local.data.DebugAppInfo
import com.prinelio.core.model.local.push.PushTokenState
import com.prinelio.core.model.store.PcapSettings
import com.prinelio.core.ui.debug.DebugSettingsViewModel
import com.prinelio.core.ui.debug.LocationInfoItem
import com.prinelio.core.ui.debug.PcapSettingsItem
import com.prinelio.core.ui.debug.PcapStatusItem

/**
 * All fields are fixed at construction, so changed values need a new instance; expandedState is
 * the only shared mutable state.
 */
class DebugSettingsLazyContent(
    private val pcapSettings: PcapSettings?,
    private val title: String,
    private val onTitleClick: () -> Unit,
    private val titleEnabled: Boolean,
    private val onTitleChange: (Boolean) -> Unit,
    private val onPcapFilterChange: (Boolean) -> Unit,
    private val onPcapStart: () -> Unit,
    private val onPcapStop: (Boolean) -> Unit,
    private val onPcapOption1: (Boolean) -> Unit,
    private val onPcapOption2: (Boolean) -> Unit,
    private val pcapStatus: DebugSettingsViewModel.PcapStatus,
    private val onPcapStatusClick: () -> Unit,
    private val locationInfo: DebugSettingsViewModel.LocationInfo,
    private val onLocationClick: () -> Unit,
    private val appInfo: DebugAppInfo,
    private val onAppInfoClick: () -> Unit,
    private val pushTokenState: PushTokenState,
    private val onPushTokenClick: () -> Unit,
    private val pushEnabled: Boolean,
    private val pushFlag: Boolean,
    private val onPushToggle: (Boolean) -> Unit,
    private val onActionClick: () -> Unit,
    private val actionFlag: Boolean,
    private val onActionToggle: (Boolean) -> Unit,
    private val actionEnabled: Boolean,
    private val onActionSelect: (Boolean) -> Unit,
    private val optionFlagA: Boolean,
    private val optionFlagB: Boolean,
    private val onOptionA: (Boolean) -> Unit,
    private val optionFlagC: Boolean,
    private val optionFlagD: Boolean,
    private val onOptionB: (Boolean) -> Unit,
    private val optionFlagE: Boolean,
    private val onOptionC: (Boolean) -> Unit,
    private val onRowClick1: () -> Unit,
    private val onRowClick2: () -> Unit,
    private val onRowClick3: () -> Unit,
    private val onRowClick4: () -> Unit,
    private val onRowClick5: () -> Unit,
    private val onRowClick6: () -> Unit,
    private val onRowClick7: () -> Unit,
    private val expandedState: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    // Every call builds new content objects from the same captured fields, so invoking twice hands
    // the scope the same sequence again with fresh instances. Each entry is wrapped in a
    // ComposableLambdaImpl with a literal integer key and tracked = true, and the seven keys here
    // all differ from one another. The call returns nothing; its whole effect is the sequence of
    // scope.d calls, six when pcapSettings is null and seven otherwise.
    override fun invoke(scope: LazyListScope) {
        // Items are added in call order, which is their order in the list. In this first item
        // onTitleChange precedes titleEnabled, unlike the constructor order.
        scope.d(
            ComposableLambdaImpl(
                -1026936050,
                block = DebugSettingsItemContent(
                    title,
                    onTitleClick,
                    onTitleChange,
                    titleEnabled,
                ),
                tracked = true,
            ),
        )
        // Without pcap settings this item is skipped, so every later item moves up one position.
        if (pcapSettings != null) {
            // pcapSettings is a private val, so the null check smart-casts it and PcapSettingsItem
            // receives a non-null value. Its five callbacks follow in constructor order, and
            // onPcapStart is the only one of them that takes no Boolean.
            scope.d(
                ComposableLambdaImpl(
                    -1582073190,
                    block = PcapSettingsItem(
                        pcapSettings,
                        onPcapFilterChange,
                        onPcapStart,
                        onPcapStop,
                        onPcapOption1,
                        onPcapOption2,
                    ),
                    tracked = true,
                ),
            )
        }
        // This entry is passed whether or not pcapSettings is null, so with settings absent the
        // list still carries a pcap status entry. It is built from pcapStatus and its click
        // callback alone and has no access to the settings or their callbacks.
        scope.d(
            ComposableLambdaImpl(
                1295833719,
                block = PcapStatusItem(
                    pcapStatus,
                    onPcapStatusClick,
                ),
                tracked = true,
            ),
        )
        // Location info and its click callback are passed as a pair. Unlike the entries around it,
        // neither value depends on pcap or push state, so this entry's content is the same
        // whichever of those values the instance was built with.
        scope.d(
            ComposableLambdaImpl(
                1010777302,
                block = LocationInfoItem(
                    locationInfo,
                    onLocationClick,
                ),
                tracked = true,
            ),
        )
        // Push token state and its toggle travel with the app info item rather than forming a
        // separate one.
        scope.d(
            ComposableLambdaImpl(
                725720885,
                block = DebugInfoItem(
                    appInfo,
                    onAppInfoClick,
                    pushTokenState,
                    onPushTokenClick,
                    pushEnabled,
                    pushFlag,
                    onPushToggle,
                ),
                tracked = true,
            ),
        )
        // Thirteen values go through by position; neighbouring Boolean and (Boolean) -> Unit
        // arguments share types, so a swap still compiles.
        scope.d(
            ComposableLambdaImpl(
                440664468,
                block = DebugSettingsItem(
                    onActionClick,
                    actionFlag,
                    onActionToggle,
                    actionEnabled,
                    onActionSelect,
                    optionFlagA,
                    optionFlagB,
                    onOptionA,
                    optionFlagC,
                    optionFlagD,
                    onOptionB,
                    optionFlagE,
                    onOptionC,
                ),
                tracked = true,
            ),
        )
        // The same MutableState instance is handed on, so writes through it are seen by every
        // holder without rebuilding this content.
        scope.d(
            ComposableLambdaImpl(
                155608051,
                block = DebugSettingsActionsItem(
                    onRowClick1,
                    onRowClick2,
                    onRowClick3,
                    onRowClick4,
                    onRowClick5,
                    onRowClick6,
                    onRowClick7,
                    expandedState,
                ),
                tracked = true,
            ),
        )
    }
}
