package com.prinelio.core.ui.indoor.pcap;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import minified.androidx.compose.runtime.internal.ComposableLambdaKt;

import com.prinelio.core.platform.ui.theme.ConnectTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body that wraps ZalviNorContent so that text inside it uses the theme's bodyMedium
 * style. It passes through the dialog, the location and pcap info, and the action callback
 * unchanged.
 */
public final class ZalviNorStyledContent implements Function2 {
    public final ZalviNorDialog dialog;
    public final ZalviNorViewModel.CurrentLocationInfo locationInfo;
    public final ZalviNorViewModel.PcapInfo pcapInfo;
    public final Function0 onAction;

    public ZalviNorStyledContent(ZalviNorDialog dialog, ZalviNorViewModel.CurrentLocationInfo locationInfo,
                                 ZalviNorViewModel.PcapInfo pcapInfo, Function0 onAction) {
        this.dialog = dialog;
        this.locationInfo = locationInfo;
        this.pcapInfo = pcapInfo;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Low two bits equal to 2 means no parameter changed, so when the composer allows
        // skipping, the group is skipped without recomposing.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Provides the theme's text style to the menu content
            CompositionLocalKt.CompositionLocalProvider(TextKt.getLocalTextStyle().provides(ConnectTheme.getTypography(composer).bodyMedium),
                    (Function2) ComposableLambdaKt.b(1501876770, new ZalviNorContent(dialog, locationInfo, pcapInfo,
                            onAction), composer), composer, 56);
        }
        // Returns Unit because the Kotlin function type requires a result.
        return Unit.INSTANCE;
    }
}
