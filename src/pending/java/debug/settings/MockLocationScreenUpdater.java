/*
 * Replays one of nineteen stored composable calls, or a TooltipContent call, each time it is
 * invoked with a Composer and a flags Integer. The constructor stores target, argument, changed
 * and variant, and invoke only reads them. Every call from the same instance therefore reaches the
 * same callee with the same two values. The flags value is never forwarded. Each callee instead
 * gets the stored changed value run through updateChangedFlags. Cases 7, 16, 17, 18 and default
 * call a method on target, with argument as its only non-Composer parameter.
 */
package debug.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.prinelio.core.model.local.map.MapMarker;
import com.prinelio.core.model.remote.api.environment.Network;
import com.prinelio.core.model.remote.api.pcap.Pcap;
import com.prinelio.core.ui.debug.DebugSettingsPaneKt;
import com.prinelio.core.ui.debug.DebugSettingsViewModel;
import com.prinelio.core.ui.debug.data.ChangeDataHomePaneKt;
import com.prinelio.core.ui.debug.location.IndoorXYPickerPaneKt;
import com.prinelio.core.ui.debug.location.MockLocationPaneKt;
import com.prinelio.core.ui.debug.location.MockLocationViewModel;
import com.prinelio.core.ui.debug.pcap.PcapListPaneKt;
import com.prinelio.core.ui.debug.pcap.PcapSiteListPaneKt;
import com.prinelio.core.ui.debug.pcap.PcapSiteListViewModel;
import com.prinelio.core.ui.debug.search.SearchDebugFragment;
import com.prinelio.core.ui.debug.search.SearchDebugViewModel;
import com.prinelio.core.ui.ehr.AldeVikActivity;
import com.prinelio.core.ui.ehr.AldeVikViewModel;
import com.prinelio.core.ui.indoor.TooltipDialog;
import com.prinelio.core.ui.indoor.TooltipDialogViewModel;
import com.prinelio.core.ui.widget.debug.DebugComposablesKt;
import com.prinelio.core.ui.widget.debug.DebugDefaults;
import com.prinelio.core.ui.widget.map.CustomGoogleMapKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One restart lambda shared by many composables. variant picks the call, and target and argument
 * must have the types that case casts them to, or invoke throws ClassCastException.
 */
public final class MockLocationScreenUpdater implements Function2 {
    /**
     * Final, so one instance always replays the same callee, and a different callee needs a new
     * instance.
     */
    public final int variant;
    /**
     * Stored once, so repeated invokes derive the same flags value from it.
     */
    public final int changed;
    /**
     * This is the first parameter in most cases, but the receiver object in cases 7, 16, 17, 18
     * and default.
     */
    public final Object target;
    /**
     * The required type differs per case. Nothing checks it until invoke casts it.
     */
    public final Object argument;

    /**
     * The parameter order is target, argument, changed, variant, unlike the field order. The two
     * ints sit side by side, so swapping changed and variant at a call site still compiles.
     */
    public MockLocationScreenUpdater(Object target, Object argument, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Object argument = this.argument;
        Object target = this.target;
        int changed = this.changed;
        int variant = this.variant;
        // Both casts run before the switch, so a wrong type in either slot throws
        // ClassCastException for every variant.
        Composer composer = (Composer) composerObject;
        // A null flags passes this cast. It fails later, because each case dereferences flags.
        Integer flags = (Integer) flagsObject;
        // Variants 0 to 18 each name one callee. Every other value, including negatives, runs the
        // TooltipContent call, so a new case needs an unused number.
        switch (variant) {
            case 0: {
                // getClass() and intValue() only force a null check on flags. Neither result is
                // used, so a null flags throws NullPointerException.
                flags.getClass();
                // Bit 0 is OR-ed onto the stored changed value before every call, so a stored 6
                // becomes 7.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // target must be the view model and argument the NavController. No other case
                // takes a NavController.
                DebugSettingsPaneKt.DebugSettingsPane((DebugSettingsViewModel) target, (NavController) argument, composer, updatedChanged);
                // Every case returns Unit, so the caller never receives anything from the callee.
                return Unit.INSTANCE;
            }
            case 1: {
                flags.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Cases 1 to 4 all take a Function0 as argument. Data put in the wrong slot fails
                // only when invoke runs, not at construction.
                DebugSettingsPaneKt.LocationInfoRow((DebugSettingsViewModel.LocationInfo) target, (Function0) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                flags.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Here target is cast to PcapStatus. Cases 3 and 4 cast it to the nested Playback
                // and Capture types instead.
                DebugSettingsPaneKt.PcapStatusRow((DebugSettingsViewModel.PcapStatus) target, (Function0) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                flags.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DebugSettingsPaneKt.PcapPlaybackRow((DebugSettingsViewModel.PcapStatus.Playback) target, (Function0) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 4: {
                flags.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DebugSettingsPaneKt.PcapCaptureRow((DebugSettingsViewModel.PcapStatus.Capture) target, (Function0) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 5: {
                flags.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Unlike cases 1 to 4, argument is a Function1. The cast checks only the
                // interface, not its parameter types.
                DebugComposablesKt.PcapUsernameField((String) target, (Function1) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 6: {
                flags.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Both values are Strings, so swapping target and argument at construction
                // compiles and runs, and KeyValueText gets them in reverse order with no error.
                DebugComposablesKt.KeyValueText((String) target, (String) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 7: {
                flags.getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((DebugDefaults) target).DebugArrowIcon((Modifier.Companion) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 8: {
                flags.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ChangeDataHomePaneKt.NetworkCell((Network) target, (Function0) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 9: {
                flags.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                IndoorXYPickerPaneKt.IndoorXYPickerColumn((MockLocationViewModel.XYPickerConfig) target, (Function1) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 10: {
                flags.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MockLocationPaneKt.MockLocationScreen((MockLocationViewModel) target, (Function0) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 11: {
                flags.getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CustomGoogleMapKt.MapMarkerItem((MapMarker) target, (Function1) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 12: {
                flags.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Both values are Function0, so swapping target and argument compiles and runs
                // with the two callbacks exchanged.
                PcapListPaneKt.PcapListFooter((Function0) target, (Function0) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 13: {
                flags.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PcapListPaneKt.PcapActionRow((Pcap) target, (Function1) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 14: {
                flags.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The cast checks only that target is a List. Its element type is not checked
                // here.
                PcapSiteListPaneKt.PcapSiteList((List) target, (Function1) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 15: {
                flags.getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Takes the view model, while case 14 takes a List. Both take a Function1
                // argument.
                PcapSiteListPaneKt.PcapSiteListContent((PcapSiteListViewModel) target, (Function1) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 16: {
                flags.getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((SearchDebugFragment) target).SearchDebugScreen((SearchDebugViewModel) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 17: {
                flags.intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((SearchDebugFragment) target).SearchQueryResultRow((SearchDebugViewModel.SearchQueryResult) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 18: {
                flags.getClass();
                int stable = AldeVikActivity.$stable;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((AldeVikActivity) target).showLoginScreen((AldeVikViewModel) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                flags.getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ((TooltipDialog) target).TooltipContent((TooltipDialogViewModel) argument, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
