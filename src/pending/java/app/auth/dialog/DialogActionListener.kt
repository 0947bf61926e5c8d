/*
 * Runs the action for a button in a confirmation dialog, picked by an integer kind that the chosen
 * constructor fixes. Kinds 0 and 1 start location permission flows that end in an
 * AngleScaleCallTask. Kind 2 routes to an external node after a notification permission step. Any
 * other kind signs the user out through the module's Auth0 client. Each constructor fills four
 * untyped slots in its own layout, and onClick casts them back by kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.auth.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.ui.callbacks2.CallbackInvoker
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.provider.WebAuthProvider
import com.prinelio.auth0.Auth0Module
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.platform.model.PermissionDisclosureType
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.util.hasBackgroundLocation
import com.prinelio.core.util.hasForegroundLocation
import com.prinelio.core.util.requestPermissions
import com.prinelio.core.util.navigation.ActionHandler
import kotlin.jvm.internal.Ref

class DialogActionListener : DialogInterface.OnClickListener {
    val kind: Int
    val context: Context
    /**
     * The four slots are untyped because each kind stores different objects in them, so a slot is
     * only meaningful together with kind.
     */
    val primary: Any
    val secondary: Any
    val tertiary: Any
    val quaternary: Any

    /**
     * Used for kinds 0 and 1 with the same slot layout as the kind-2 constructor, so branches 0 to
     * 2 cast the slots the same way.
     */
    constructor(
        kind: Int,
        context: Context,
        external: RouteNode.External,
        node: RouteNode,
        activity: BaseActivity,
        handler: ActionHandler
    ) {
        this.kind = kind
        this.primary = activity
        this.context = context
        this.secondary = handler
        this.tertiary = external
        this.quaternary = node
    }

    constructor(
        context: Context,
        activity: BaseActivity,
        handler: ActionHandler,
        external: RouteNode.External,
        node: RouteNode
    ) {
        this.kind = 2
        this.context = context
        this.primary = activity
        this.secondary = handler
        this.tertiary = external
        this.quaternary = node
    }

    /**
     * Logout layout: the BooleanRef lets the code that built the dialog see afterwards that logout
     * was confirmed.
     */
    constructor(
        logoutConfirmed: Ref.BooleanRef,
        module: Auth0Module,
        activity: FragmentActivity,
        context: Context,
        callback: CallbackInvoker
    ) {
        this.kind = 3
        this.primary = logoutConfirmed
        this.secondary = module
        this.tertiary = activity
        this.context = context
        this.quaternary = callback
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (this.kind) {
            0 -> {
                val activity = this.primary as BaseActivity
                requestPermissions(
                    activity,
                    listOf(PermissionDisclosureType.LOCATION),
                    false,
                    true,
                    false,
                    AngleScaleCallTask(
                        0,
                        context,
                        tertiary as RouteNode.External,
                        quaternary as RouteNode,
                        activity,
                        secondary as ActionHandler
                    )
                )
            }

            1 -> {
                val activity = this.primary as BaseActivity
                // The task is built with kind 1 and gets true only when background location is
                // already granted or the launcher flow is started.
                val permissionCallback = AngleScaleCallTask(
                    1,
                    context,
                    tertiary as RouteNode.External,
                    quaternary as RouteNode,
                    activity,
                    secondary as ActionHandler
                )
                // Order matters: without foreground location it gives false; with both permissions
                // it gives true; on API 29 with only foreground it gives false; on API 30 or later
                // it launches the request.
                if (!hasForegroundLocation(activity)) {
                    permissionCallback.invoke(false)
                } else if (hasBackgroundLocation(activity)) {
                    permissionCallback.invoke(true)
                } else if (Build.VERSION.SDK_INT < 30) {
                    // Background location is only requested on its own from API 30 on
                    permissionCallback.invoke(false)
                } else {
                    // The callback is set on the activity before launch, so it is in place when
                    // the activity handles the permission result.
                    activity.backgroundLocationCallback = permissionCallback
                    activity.backgroundLocationLauncher.launch("android.permission.ACCESS_BACKGROUND_LOCATION")
                }
            }

            2 -> {
                ActionHandler.routeWithNotificationPermission(
                    context,
                    primary as BaseActivity,
                    secondary as ActionHandler,
                    tertiary as RouteNode.External,
                    quaternary as RouteNode
                )
            }

            else -> {
                (primary as Ref.BooleanRef).element = true
                // Every kind other than 0, 1 and 2 ends up in this branch.
                val module = secondary as Auth0Module
                val callback = quaternary as CallbackInvoker
                val loadingOverlay = module.createLoadingOverlay(tertiary as FragmentActivity)
                // Each exit shares this lambda, so the overlay is dismissed and the callback runs
                // once on every path.
                val onLoggedOut = {
                    loadingOverlay.dismiss()
                    callback.invoke()
                }
                // Local credentials are cleared first, whether or not a web logout follows or
                // succeeds.
                module.credentialsManager?.clearCredentials()
                val account = module.auth0
                // With no Auth0 account there is no browser session to end, so the flow finishes
                // at once.
                if (account == null) {
                    onLoggedOut()
                } else {
                    WebAuthProvider.logout(account)
                        .withScheme(module.scheme)
                        .withFederated()
                        .start(context, object : Callback<Void?, AuthenticationException> {
                            override fun onSuccess(result: Void?) {
                                onLoggedOut()
                            }

                            // A failed web logout ends the flow the same way as success, because
                            // the local credentials are already gone.
                            override fun onFailure(error: AuthenticationException) {
                                onLoggedOut()
                            }
                        })
                }
            }
        }
    }
}
