/*
 * Click action with two behaviours, chosen by which constructor built it. Variant 0 handles an SSL
 * error: it cancels the pending handler, then reloads the page or navigates back, and then calls
 * onDone. Variant 1 handles missing permissions: it drops any that are already granted, then
 * either requests the rest or calls onDone at once. The generic fields hold different objects per
 * variant, so each branch casts them to the types its constructor stored.
 */
package webview.permissions;

import app.dispatch.ActionHolder;
import app.webview.AssetWebViewClient;

import android.content.Context;
import android.webkit.WebView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.prinelio.core.platform.model.PermissionDisclosureType;
import com.prinelio.core.ui.webview.WebViewViewModel;
import com.prinelio.core.util.PermissionUtilKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class WebViewErrorOrPermissionAction implements Function0 {
    public final int variant;
    public final Object primary;
    public final Object secondary;
    public final Object viewOrContext;
    public final Object dispatcherOrState;
    /**
     * Completion callback for both variants; in variant 1 with permissions still missing, it is
     * not called here but is handed to the permission request through ActionHolder.
     */
    public final Function0 onDone;

    /**
     * Variant 0: primary holds the SSL error state, secondary the web view client, viewOrContext
     * the web view and dispatcherOrState the back dispatcher, which may be null.
     */
    public WebViewErrorOrPermissionAction(WebViewViewModel.SslErrorState sslErrorState, AssetWebViewClient assetWebViewClient, WebView webView, OnBackPressedDispatcher onBackPressedDispatcher, Function0 onDone) {
        this.variant = 0;
        this.primary = sslErrorState;
        this.secondary = assetWebViewClient;
        this.viewOrContext = webView;
        this.dispatcherOrState = onBackPressedDispatcher;
        this.onDone = onDone;
    }

    /**
     * Variant 1: primary holds the permission list, secondary the activity, viewOrContext a
     * context for grant checks and dispatcherOrState the requesting flag.
     */
    public WebViewErrorOrPermissionAction(List missingPermissions, FragmentActivity activity, Function0 onDone, Context context, MutableState isRequesting) {
        this.variant = 1;
        this.primary = missingPermissions;
        this.secondary = activity;
        this.onDone = onDone;
        this.viewOrContext = context;
        this.dispatcherOrState = isRequesting;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((WebViewViewModel.SslErrorState) this.primary).handler.cancel();
                AssetWebViewClient assetWebViewClient = (AssetWebViewClient) this.secondary;
                // When the client's loading state is false, the web view reloads; otherwise a back
                // press goes to the dispatcher, and with a null dispatcher nothing navigates.
                if (!((Boolean) assetWebViewClient.loadingState.getValue()).booleanValue()) {
                    ((WebView) this.viewOrContext).reload();
                } else {
                    OnBackPressedDispatcher onBackPressedDispatcher = (OnBackPressedDispatcher) this.dispatcherOrState;
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                // The list is copied, so removals never change the caller's list; remove drops
                // only the first matching entry, so a duplicate type would remain.
                List mutableList = CollectionsKt.toMutableList((List) this.primary);
                Context context = (Context) this.viewOrContext;
                if (PermissionUtilKt.isLocationGranted(context)) {
                    mutableList.remove(PermissionDisclosureType.LOCATION);
                }
                if (PermissionUtilKt.isBluetoothGranted(context)) {
                    mutableList.remove(PermissionDisclosureType.BLUETOOTH);
                }
                List list = CollectionsKt.toList(mutableList);
                boolean isEmpty = list.isEmpty();
                Function0 onDone = this.onDone;
                // Example: a list holding location and Bluetooth with only location granted leaves
                // one entry, so a request is made; if both are granted the list is empty and
                // onDone runs directly.
                if (!isEmpty) {
                    FragmentActivity fragmentActivity = (FragmentActivity) this.secondary;
                    ActionHolder actionHolder = new ActionHolder(10, onDone);
                    PermissionUtilKt.requestPermissions$default(fragmentActivity, list, false, false, false, actionHolder, 38);
                    ((MutableState) this.dispatcherOrState).setValue(Boolean.TRUE);
                } else {
                    onDone.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
